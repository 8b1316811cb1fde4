/*
 * Builds the element list once in the constructor, then subscribes this instance to the mod event
 * bus. The two registry handlers call every supplier the elements added and register the results
 * with Forge. The common and client setup handlers pass their event to each element in sortid
 * order. The elements must exist before the bus can deliver anything, which is why they are built
 * first.
 */
package dark;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Starts the mod: registers the blocks and items that its elements supply and runs their setup.
 */
@Mod("dark")
public class DarkMod {
	private final DarkModElements elements;

	public DarkMod() {
		elements = new DarkModElements();
		// Registering the instance rather than the class is what lets these non-static
		// @SubscribeEvent methods receive events.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		// Each supplier is called only here, so the Block object is built when registration
		// happens, not when the element added its supplier.
		for (Supplier<Block> block : elements.blocks)
			event.getRegistry().register(block.get());
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		for (Supplier<Item> item : elements.items)
			event.getRegistry().register(item.get());
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		elements.getElements().forEach(element -> element.init(event));
	}

	@SubscribeEvent
	public void clientLoad(FMLClientSetupEvent event) {
		elements.getElements().forEach(element -> element.clientLoad(event));
	}
}

/*
 * At common setup, registers or fetches the dark_diminsion dimension type and stores it in the
 * static type field, which stays null until setup has run. The type's factory builds a plain
 * Dimension for each world. Sortid 1 puts this element first in every walk of the element list.
 */
package dark.world.dimension;

import dark.DarkModElements;

import java.util.function.BiFunction;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.ModDimension;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * Registers the dark dimension at common setup and keeps its type.
 */
@DarkModElements.ModElement.Tag
public class DarkDiminsionDimension extends DarkModElements.ModElement {
	public static DimensionType type = null;
	public DarkDiminsionDimension(DarkModElements instance) {
		super(instance, 1);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		type = DimensionManager.registerOrGetDimension(new ResourceLocation("dark:dark_diminsion"), new ModDimension() {
			@Override
			public BiFunction<World, DimensionType, ? extends Dimension> getFactory() {
				return Dimension::new;
			}
		}, null, true);
	}
}

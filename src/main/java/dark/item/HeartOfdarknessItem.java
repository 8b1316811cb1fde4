/*
 * With sortid 2, adds a supplier for a plain item named heart_ofdarkness. Forge's @ObjectHolder
 * injects the registered instance into the static item field, which reads null until registration
 * has run.
 */
package dark.item;

import dark.DarkModElements;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the heart of darkness item, which the darknessheart drops.
 */
@DarkModElements.ModElement.Tag
public class HeartOfdarknessItem extends DarkModElements.ModElement {
	@ObjectHolder("dark:heart_ofdarkness")
	public static final Item item = null;
	public HeartOfdarknessItem(DarkModElements instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties()).setRegistryName("heart_ofdarkness"));
	}
}

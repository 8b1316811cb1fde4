/*
 * With sortid 3, adds a supplier for a plain item named keytolight, so it lands after the heart
 * item. Forge's @ObjectHolder fills the item field after registration; until then it reads null.
 */
package dark.item;

import dark.DarkModElements;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the key to light item, which the lightplant drops.
 */
@DarkModElements.ModElement.Tag
public class KeytolightItem extends DarkModElements.ModElement {
	@ObjectHolder("dark:keytolight")
	public static final Item item = null;
	public KeytolightItem(DarkModElements instance) {
		super(instance, 3);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties()).setRegistryName("keytolight"));
	}
}

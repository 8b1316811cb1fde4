// Minecraft stand-in.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> {
	static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();

	public Item(Item.Properties properties) {
	}

	public static class Properties {
		/**
		 * Ignores the group; Minecraft records it.
		 */
		public Properties func_200916_a(ItemGroup group) {
			return this;
		}
	}
}

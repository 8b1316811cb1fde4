// Minecraft stand-in.
package net.minecraft.block;

public class Blocks {
	public static final Block field_150350_a = get("air"), field_150348_b = get("stone"), field_196658_i = get("grass_block"),
			field_150346_d = get("dirt"), field_150365_q = get("coal_ore"), field_150366_p = get("iron_ore"),
			field_150450_ax = get("redstone_ore"), field_150352_o = get("gold_ore"), field_150369_x = get("lapis_ore"),
			field_150482_ag = get("diamond_ore"), field_150412_bA = get("emerald_ore");

	private static Block get(String name) {
		// Unlike Minecraft, these blocks get a null material and are never registered.
		return new Block(Block.Properties.func_200945_a(null)).setRegistryName("minecraft:" + name);
	}
}

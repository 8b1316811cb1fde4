// Minecraft stand-in.
package net.minecraft.world.dimension;

import java.util.function.BiFunction;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class DimensionType extends ForgeRegistryEntry<DimensionType> {
	/**
	 * Builds a plain Dimension, unlike Minecraft's overworld.
	 */
	public static final DimensionType field_223227_a_ = new DimensionType(Dimension::new).setRegistryName("minecraft:overworld");
	public final BiFunction<World, DimensionType, ? extends Dimension> factory;

	public DimensionType(BiFunction<World, DimensionType, ? extends Dimension> factory) {
		this.factory = factory;
	}
}

// Minecraft stand-in.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.placement.ConfiguredPlacement;

public class ConfiguredFeature {
	private final Feature feature;
	private final IFeatureConfig config;

	public ConfiguredFeature(Feature feature, IFeatureConfig config) {
		this.feature = feature;
		this.config = config;
	}

	/**
	 * Drops the placement and returns this feature unchanged; Minecraft wraps it.
	 */
	public ConfiguredFeature func_227228_a_(ConfiguredPlacement placement) {
		return this;
	}

	public boolean place(IWorld world, ChunkGenerator generator, Random random, BlockPos pos) {
		return feature.func_212245_a(world, generator, random, pos, config);
	}
}

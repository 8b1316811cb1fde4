// Minecraft stand-in.
package net.minecraft.world.gen.feature;

import java.util.Random;
import java.util.function.Function;
import net.minecraft.block.Blocks;
import net.minecraft.block.BlockState;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraftforge.common.IPlantable;

public abstract class FlowersFeature extends Feature {
	public FlowersFeature(Function<Object, ? extends BlockClusterFeatureConfig> configFactory) {
		super(configFactory);
	}

	public abstract BlockState func_225562_b_(Random random, BlockPos pos, BlockClusterFeatureConfig config);

	@Override
	public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random random, BlockPos pos, IFeatureConfig config) {
		int y = 255;
		// Places one flower on the column's highest non-air block; Minecraft scatters many tries
		// around pos.
		while (y > 0 && world.getBlockState(new BlockPos(pos.getX(), y - 1, pos.getZ())).func_177230_c() == Blocks.field_150350_a)
			y--;
		BlockPos top = new BlockPos(pos.getX(), y, pos.getZ()), ground = new BlockPos(pos.getX(), y - 1, pos.getZ());
		BlockState flower = func_225562_b_(random, top, (BlockClusterFeatureConfig) config);
		BlockState groundState = world.getBlockState(ground);
		if (!groundState.func_177230_c().canSustainPlant(groundState, world, ground, Direction.UP, (IPlantable) flower.func_177230_c()))
			return false;
		world.setBlockState(top, flower);
		return true;
	}
}

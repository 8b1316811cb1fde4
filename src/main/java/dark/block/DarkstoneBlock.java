/*
 * Registers the darkstone block and its item, then at common setup adds a darkstone ore vein
 * feature to every registered biome. The block needs a pickaxe and falls back to dropping itself
 * when its loot table is empty. Each biome gets its own OreFeature instance, which returns false
 * outside DarkDiminsionDimension.type, so veins only appear in that dimension.
 */
package dark.block;

import dark.DarkModElements;
import dark.world.dimension.DarkDiminsionDimension;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.OreFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.placement.CountRangeConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@DarkModElements.ModElement.Tag
public class DarkstoneBlock extends DarkModElements.ModElement {
	/**
	 * The registry injects the block into this field, and it is null until then. The item supplier
	 * must therefore run only after block registration.
	 */
	@ObjectHolder("dark:darkstone")
	public static final Block block = null;
	public DarkstoneBlock(DarkModElements instance) {
		super(instance, 8);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Sets the Forge harvest level to 2 and the harvest tool to a pickaxe, along with the
			// material, sound and two float values.
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.6f, 18f)
					.func_200951_a(0).harvestLevel(2).harvestTool(ToolType.PICKAXE));
			setRegistryName("darkstone");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Any non-empty loot result wins. An empty result yields exactly one darkstone.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// Every biome gets a new feature object with identical settings.
			biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES,
					new OreFeature(OreFeatureConfig::func_214641_a) {
						@Override
						public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random rand, BlockPos pos,
								OreFeatureConfig config) {
							// Identity check against the mod dimension's type. A mismatch returns
							// false before any block is touched.
							DimensionType dimensionType = world.func_201675_m().func_186058_p();
							if (dimensionType != DarkDiminsionDimension.type)
								return false;
							return super.func_212245_a(world, generator, rand, pos, config);
						}
					}.func_225566_b_(new OreFeatureConfig(OreFeatureConfig.FillerBlockType.create("darkstone",
							"darkstone",
							blockAt -> (blockAt.func_177230_c() == Blocks.field_150348_b)
									|| (blockAt.func_177230_c() == Blocks.field_150365_q)
									|| (blockAt.func_177230_c() == Blocks.field_150366_p)
									|| (blockAt.func_177230_c() == Blocks.field_150450_ax)
									|| (blockAt.func_177230_c() == Blocks.field_150352_o)
									|| (blockAt.func_177230_c() == Blocks.field_150369_x)
									|| (blockAt.func_177230_c() == Blocks.field_150482_ag)
									|| (blockAt.func_177230_c() == Blocks.field_150412_bA)),
							block.func_176223_P(), 16))
					.func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(10, 0, 0, 120))));
		}
	}
}

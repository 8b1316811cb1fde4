/*
 * Registers the darknessheart flower block and its item, sets its client render layer, and adds a
 * flower cluster feature of it to every biome at common setup. The block is a Plains FlowerBlock
 * with an extra tooltip line, and it drops a HeartOfdarknessItem when its loot table is empty. One
 * anonymous DefaultFlowersFeature is shared by all biomes. Its generic entry point casts the
 * config and calls place. Place continues only in the DimensionType.field_223227_a_ dimension and
 * then runs the parent placement, whose state picker always returns this block's state.
 */
package dark.block;

import dark.DarkModElements;
import dark.item.HeartOfdarknessItem;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.DefaultFlowersFeature;
import net.minecraft.world.gen.feature.FlowersFeature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@DarkModElements.ModElement.Tag
public class DarknessheartBlock extends DarkModElements.ModElement {
	/**
	 * Forge fills this field at registration; before that it is null. The item supplier and the
	 * feature code read it lazily, so they must run after the block is registered.
	 */
	@ObjectHolder("dark:darknessheart")
	public static final Block block = null;
	public DarknessheartBlock(DarkModElements instance) {
		super(instance, 12);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78031_c))
				.setRegistryName(block.getRegistryName()));
	}
	/**
	 * Runs only on the client, because the render layer lookup is client-side code.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			// FlowerBlock takes an effect constant and a duration, here 0, before the block
			// properties.
			super(Effects.field_76443_y, 0,
					Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185849_b)
							.func_200948_a(0.2f, 0).func_200951_a(0));
			setRegistryName("darknessheart");
		}

		@OnlyIn(Dist.CLIENT)
		public void func_190948_a(ItemStack itemstack, IBlockReader world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_190948_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("A heart of pure darkness"));
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// When the loot table yields nothing, this drops one HeartOfdarknessItem.item, not
			// the flower itself.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(HeartOfdarknessItem.item, 1));
		}
		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			return PlantType.Plains;
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// A single feature instance serves every biome, so nothing in its overrides may hold
		// per-biome state.
		FlowersFeature flowerFeature = new DefaultFlowersFeature(BlockClusterFeatureConfig::func_227300_a_) {
			@Override
			public BlockState func_225562_b_(Random random, BlockPos pos, BlockClusterFeatureConfig config) {
				return block.func_176223_P();
			}
			// Reached only through the override below. Calling super.func_212245_a here goes to
			// the parent implementation, so it does not loop back into that override.
			public boolean place(IWorld world, ChunkGenerator generator, Random random, BlockPos pos,
					BlockClusterFeatureConfig config) {
				DimensionType dimensionType = world.func_201675_m().func_186058_p();
				// For any dimension other than this constant, the attempt returns false without
				// placing anything.
				if (dimensionType != DimensionType.field_223227_a_)
					return false;
				return super.func_212245_a(world, generator, random, pos, config);
			}
		@Override
		public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random random, BlockPos pos,
				IFeatureConfig config) {
			// A config that is not a BlockClusterFeatureConfig fails this cast with a
			// ClassCastException.
			return place(world, generator, random, pos, (BlockClusterFeatureConfig) config);
		}};
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// Each biome gets the shared feature with a single-state provider and a simple placer.
			// The builder is given 64 through func_227315_a_, and placement uses
			// FrequencyConfig(1).
			biome.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					flowerFeature
							.func_225566_b_((new BlockClusterFeatureConfig.Builder(
									new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer()))
											.func_227315_a_(64).func_227322_d_())
							.func_227228_a_(Placement.field_215017_c.func_227446_a_(new FrequencyConfig(1))));
		}
	}
}

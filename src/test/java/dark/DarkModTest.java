/*
 * Starts a server once for the whole class with standin.Server.start, reading the compiled
 * classes. It keeps the overworld and the dark world from the list that call returns. The tests
 * then check registry names and identity, where ores and flowers were placed, drop lists, tooltip
 * lines, plant support and render layers. The helpers count, drops and tooltip read the worlds and
 * blocks for them.
 */
package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import dark.block.CrushedDarkstoneBlock;
import dark.block.DarknessheartBlock;
import dark.block.DarkstoneBlock;
import dark.block.LightplantBlock;
import dark.item.HeartOfdarknessItem;
import dark.item.KeytolightItem;
import dark.world.dimension.DarkDiminsionDimension;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.BeforeClass;
import org.junit.Test;

public class DarkModTest {
	private static World overworld, dark;

	@BeforeClass
	public static void load() throws Exception {
		// The tests rely on list order: index 0 must be the overworld and index 1 the dark world.
		List<World> worlds = standin.Server.start(Paths.get("target/classes"));
		overworld = worlds.get(0);
		dark = worlds.get(1);
	}

	@Test
	public void registersBlocksItemsAndDimensionUnderDarkNames() {
		// The two arrays are parallel, so blocks[i] must carry names[i]. Each block also needs a
		// BlockItem under the same name in the item registry.
		Block[] blocks = {DarkstoneBlock.block, CrushedDarkstoneBlock.block, DarknessheartBlock.block, LightplantBlock.block};
		String[] names = {"dark:darkstone", "dark:crushed_darkstone", "dark:darknessheart", "dark:lightplant"};
		for (int i = 0; i < blocks.length; i++) {
			assertEquals(names[i], blocks[i].getRegistryName().toString());
			assertSame(blocks[i], ForgeRegistries.BLOCKS.getValue(new ResourceLocation(names[i])));
			assertTrue(ForgeRegistries.ITEMS.getValue(new ResourceLocation(names[i])) instanceof BlockItem);
		}
		assertEquals("dark:heart_ofdarkness", HeartOfdarknessItem.item.getRegistryName().toString());
		assertSame(HeartOfdarknessItem.item, ForgeRegistries.ITEMS.getValue(new ResourceLocation("dark:heart_ofdarkness")));
		assertEquals("dark:keytolight", KeytolightItem.item.getRegistryName().toString());
		assertSame(KeytolightItem.item, ForgeRegistries.ITEMS.getValue(new ResourceLocation("dark:keytolight")));
		// For the dimension, only the registry name is checked.
		assertEquals("dark:dark_diminsion", DarkDiminsionDimension.type.getRegistryName().toString());
	}

	@Test
	public void oresPlaceOnlyInTheDarkDimensionOverWhatTheyReplace() {
		// Neither ore may appear in the overworld at all. In the dark world, darkstone must lie
		// below y 32 and crushed darkstone in 32 to 63, so crushed darkstone at y 64 fails.
		assertEquals(0, count(overworld, DarkstoneBlock.block) + count(overworld, CrushedDarkstoneBlock.block));
		for (Map.Entry<BlockPos, BlockState> entry : dark.blocks.entrySet()) {
			Block block = entry.getValue().func_177230_c();
			int y = entry.getKey().getY();
			if (block == DarkstoneBlock.block)
				assertTrue(y < 32);
			if (block == CrushedDarkstoneBlock.block)
				assertTrue(y >= 32 && y < 64);
		}
		// Without this, the loop above would pass on a dark world that holds no ore at all.
		assertTrue(count(dark, DarkstoneBlock.block) > 0 && count(dark, CrushedDarkstoneBlock.block) > 0);
	}

	@Test
	public void flowerPatchesGrowOnlyInTheOverworldOnGrass() {
		for (Block flower : new Block[] {DarknessheartBlock.block, LightplantBlock.block}) {
			// Each flower must be absent from the dark world and present at least once in the
			// overworld. Every overworld copy must have a grass block directly below it.
			assertEquals(0, count(dark, flower));
			assertTrue(count(overworld, flower) > 0);
			for (Map.Entry<BlockPos, BlockState> entry : overworld.blocks.entrySet())
				if (entry.getValue().func_177230_c() == flower) {
					BlockPos pos = entry.getKey();
					assertSame(Blocks.field_196658_i, overworld.getBlockState(new BlockPos(pos.getX(), pos.getY() - 1, pos.getZ())).func_177230_c());
				}
		}
	}

	@Test
	public void emptyLootTablesFallBackToTheirDrops() {
		// Each drop list must be exactly one stack of count 1, in the "count name" form. The
		// darknessheart must drop the heart of darkness and the lightplant the key to light, not
		// themselves.
		assertEquals("[1 dark:darkstone]", drops(DarkstoneBlock.block));
		assertEquals("[1 dark:crushed_darkstone]", drops(CrushedDarkstoneBlock.block));
		assertEquals("[1 dark:heart_ofdarkness]", drops(DarknessheartBlock.block));
		assertEquals("[1 dark:keytolight]", drops(LightplantBlock.block));
	}

	@Test
	public void flowersAddTheirTooltipLine() {
		// The result is the list's toString, so one tooltip line shows as its text in brackets.
		assertEquals("[A heart of pure darkness]", tooltip(DarknessheartBlock.block));
		assertEquals("[Pure light comes in handy]", tooltip(LightplantBlock.block));
	}

	@Test
	public void crushedDarkstoneSustainsAPlantThatStoneDoesNot() {
		IPlantable plant = (IPlantable) LightplantBlock.block;
		// The stone case shows the result comes from crushed darkstone's own answer, not from any
		// block accepting the plant. pos is null here, so neither call may read a position.
		assertTrue(CrushedDarkstoneBlock.block.canSustainPlant(CrushedDarkstoneBlock.block.func_176223_P(), dark, null, Direction.UP, plant));
		assertFalse(Blocks.field_150348_b.canSustainPlant(Blocks.field_150348_b.func_176223_P(), dark, null, Direction.UP, plant));
	}

	@Test
	public void clientSetupGivesBothFlowersTheCutoutLayer() {
		// assertSame needs the exact instance that RenderType hands out, not an equal copy.
		assertSame(RenderType.func_228643_e_(), RenderTypeLookup.layers.get(DarknessheartBlock.block));
		assertSame(RenderType.func_228643_e_(), RenderTypeLookup.layers.get(LightplantBlock.block));
	}

	/**
	 * Counts only positions set in the world's map; positions that were never set read as air but
	 * are not counted.
	 */
	private static int count(World world, Block block) {
		return (int) world.blocks.values().stream().filter(state -> state.func_177230_c() == block).count();
	}

	private static String drops(Block block) {
		// Passes a fresh builder with nothing set on it.
		return block.func_220076_a(block.func_176223_P(), new LootContext.Builder()).toString();
	}

	private static String tooltip(Block block) {
		List<ITextComponent> tooltip = new ArrayList<>();
		// Stack, world and flag are all null, so the block's tooltip method must not touch them.
		block.func_190948_a(null, null, tooltip, null);
		return tooltip.toString();
	}
}

// Forge stand-in.
package standin;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import org.objectweb.asm.Type;
import sun.misc.Unsafe;

public class Server {
	public static List<World> start(Path classFolder) throws Exception {
		List<Class<?>> classes = new ArrayList<>();
		ModFileScanData scanData = new ModFileScanData();
		ModList.get().getAllScanData().add(scanData);
		try (Stream<Path> files = Files.walk(classFolder)) {
			for (Path file : files.filter(file -> file.toString().endsWith(".class")).collect(Collectors.toList())) {
				String name = classFolder.relativize(file).toString().replace(File.separatorChar, '.');
				Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, Server.class.getClassLoader());
				classes.add(type);
				// Only class-level annotations are recorded, while Forge's scanner also records
				// annotations on fields and methods.
				for (Annotation annotation : type.getAnnotations())
					scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(annotation.annotationType()), Type.getType(type)));
			}
		}
		ForgeRegistries.BIOMES.register(new Biome().setRegistryName("minecraft:plains"));
		ForgeRegistries.BIOMES.register(new Biome().setRegistryName("minecraft:desert"));
		for (Class<?> type : classes)
			if (type.isAnnotationPresent(Mod.class)) {
				ForgeRegistryEntry.namespace = type.getAnnotation(Mod.class).value();
				// Forge builds each mod through its container, whereas this calls the public
				// no-argument constructor after setting the shared namespace.
				type.getConstructor().newInstance();
			}
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		bus.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
		fillHolders(classes, Block.class, ForgeRegistries.BLOCKS);
		bus.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
		fillHolders(classes, Item.class, ForgeRegistries.ITEMS);
		bus.post(new FMLCommonSetupEvent());
		// Forge posts client setup only on a physical client, but this posts it on every run.
		bus.post(new FMLClientSetupEvent());
		List<DimensionType> types = new ArrayList<>(DimensionManager.types.values());
		types.add(0, DimensionType.field_223227_a_);
		List<World> worlds = new ArrayList<>();
		Random random = new Random(1);
		for (DimensionType dimensionType : types) {
			World world = new World(dimensionType);
			for (int x = 0; x < 16; x++)
				for (int z = 0; z < 16; z++)
					for (int y = 0; y < 64; y++)
						world.setBlockState(new BlockPos(x, y, z), (y < 32 ? Blocks.field_150348_b : y < 63 ? Blocks.field_150346_d : Blocks.field_196658_i).func_176223_P());
			for (Biome biome : ForgeRegistries.BIOMES.getValues())
				for (int i = 0; i < 8; i++)
					biome.decorate(world, random);
			worlds.add(world);
		}
		return worlds;
	}

	private static <V extends ForgeRegistryEntry<V>> void fillHolders(List<Class<?>> classes, Class<V> type, IForgeRegistry<V> registry) throws Exception {
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Unsafe unsafe = (Unsafe) theUnsafe.get(null);
		for (Class<?> holder : classes)
			for (Field field : holder.getDeclaredFields())
				if (field.getType() == type && field.isAnnotationPresent(ObjectHolder.class)) {
					Class.forName(holder.getName(), true, holder.getClassLoader());
					unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field),
							registry.getValue(new ResourceLocation(field.getAnnotation(ObjectHolder.class).value())));
				}
	}

	public static void main(String[] args) throws Exception {
		for (World world : start(Paths.get("target/classes"))) {
			Map<String, Integer> counts = new TreeMap<>();
			for (BlockState state : world.blocks.values())
				counts.merge(state.func_177230_c().getRegistryName().toString(), 1, Integer::sum);
			System.out.println(world.func_201675_m().func_186058_p().getRegistryName() + " holds " + counts);
		}
		for (Block block : ForgeRegistries.BLOCKS.getValues()) {
			List<ITextComponent> tooltip = new ArrayList<>();
			block.func_190948_a(new ItemStack(block, 1), null, tooltip, null);
			System.out.println(block.getRegistryName() + " drops " + block.func_220076_a(block.func_176223_P(), new LootContext.Builder())
					+ ", tooltip " + tooltip);
		}
	}
}

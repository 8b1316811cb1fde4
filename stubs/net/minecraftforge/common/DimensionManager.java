// Forge stand-in.
package net.minecraftforge.common;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.dimension.DimensionType;

public class DimensionManager {
	public static final Map<String, DimensionType> types = new LinkedHashMap<>();

	/**
	 * Ignores data and hasSkyLight, unlike Forge.
	 */
	public static DimensionType registerOrGetDimension(ResourceLocation name, ModDimension type, Object data, boolean hasSkyLight) {
		return types.computeIfAbsent(name.toString(), key -> new DimensionType(type.getFactory()).setRegistryName(name));
	}
}

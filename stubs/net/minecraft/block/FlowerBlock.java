// Minecraft stand-in.
package net.minecraft.block;

import net.minecraft.potion.Effect;
import net.minecraftforge.common.IPlantable;

public abstract class FlowerBlock extends Block implements IPlantable {
	/**
	 * Effect and duration ignored.
	 */
	public FlowerBlock(Effect effect, int duration, Block.Properties properties) {
		super(properties);
	}
}

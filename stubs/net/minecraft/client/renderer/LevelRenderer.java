// Minecraft stand-in.
package net.minecraft.client.renderer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class LevelRenderer {
    public static int getLightColor(Level level, BlockPos pos) { return 0xF000F0; }
}

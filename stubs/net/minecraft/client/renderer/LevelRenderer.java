// Minecraft stand-in.
package net.minecraft.client.renderer;

public class LevelRenderer {
    /**
     * Always full bright here; Minecraft's reads the light at pos.
     */
    public static int getLightColor(net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos) { return 0xF000F0; }
}

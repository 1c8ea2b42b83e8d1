// Ponder stand-in: selections are drawing, so they stay null.
package net.createmod.ponder.api.scene;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

public class SceneBuildingUtil {
    public SceneBuildingUtil select() { return this; }
    public SceneBuildingUtil vector() { return this; }
    public SceneBuildingUtil grid() { return this; }
    public Object layer(int y) { return null; }
    public Object fromTo(int x, int y, int z, int x2, int y2, int z2) { return null; }
    public Vec3 of(double x, double y, double z) { return new Vec3(x, y, z); }
    public Vec3 centerOf(int x, int y, int z) { return of(x + .5, y + .5, z + .5); }
    public Vec3 centerOf(BlockPos pos) { return centerOf(pos.x(), pos.y(), pos.z()); }
    public BlockPos at(int x, int y, int z) { return new BlockPos(x, y, z); }
}

// Ponder stand-in.
package net.createmod.ponder.api.scene;

import net.minecraft.core.BlockPos;
import org.joml.Vector3d;

public class SceneBuildingUtil {
    public SceneBuildingUtil select() { return this; }
    public SceneBuildingUtil vector() { return this; }
    public SceneBuildingUtil grid() { return this; }
    /**
     * Null here, unlike Ponder, which returns a Selection.
     */
    public Object layer(int y) { return null; }
    public Object fromTo(int... box) { return null; }
    public Vector3d of(double x, double y, double z) { return new Vector3d(x, y, z); }
    public Vector3d centerOf(int x, int y, int z) { return of(x + .5, y + .5, z + .5); }
    public Vector3d centerOf(BlockPos pos) { return centerOf(pos.x(), pos.y(), pos.z()); }
    public BlockPos at(int x, int y, int z) { return new BlockPos(x, y, z); }
}

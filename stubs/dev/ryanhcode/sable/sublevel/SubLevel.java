// Sable stand-in.
package dev.ryanhcode.sable.sublevel;

import dev.ryanhcode.sable.companion.math.Pose3d;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public record SubLevel(Level level, Set<BlockPos> positions, Pose3d logicalPose) {}

// Sable stand-in.
package dev.ryanhcode.sable;

import dev.ryanhcode.sable.sublevel.SubLevel;
import java.util.*;

public class ActiveSableCompanion {
    public static final List<SubLevel> SUB_LEVELS = new ArrayList<>();

    public SubLevel getContaining(net.minecraft.world.level.block.entity.BlockEntity be) {
        for (SubLevel sub : SUB_LEVELS)
            if (sub.level() == be.getLevel() && sub.positions().contains(be.getBlockPos())) return sub;
        return null;
    }
}

// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> entities = new HashMap<>();

    /**
     * Ignores flags and always returns true, unlike Minecraft.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        states.put(pos, state);
        if (state.getBlock() instanceof net.minecraft.world.level.block.EntityBlock block) {
            BlockEntity entity = block.newBlockEntity(pos, state);
            entity.setLevel(this);
            entities.put(pos, entity);
        }
        return true;
    }

    /**
     * Null, not air, for unset positions.
     */
    public BlockState getBlockState(BlockPos pos) { return states.get(pos); }

    public BlockEntity getBlockEntity(BlockPos pos) { return entities.get(pos); }
}

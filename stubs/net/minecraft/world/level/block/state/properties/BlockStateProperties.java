// Minecraft stand-in.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public class BlockStateProperties {
    public static final Property<Direction> HORIZONTAL_FACING =
            new Property<>("facing", java.util.List.of(Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST));
}

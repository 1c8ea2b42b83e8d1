// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.*;

public class Block {
    private final BlockState defaultBlockState;

    public Block(Properties properties) {
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>();
        createBlockStateDefinition(builder);
        defaultBlockState = new BlockState(this, builder.values);
    }

    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {}
    public final BlockState defaultBlockState() { return defaultBlockState; }
    public BlockState getStateForPlacement(net.minecraft.world.item.context.BlockPlaceContext context) { return defaultBlockState; }
    /**
     * Null for a block without an item, where Minecraft gives air.
     */
    public Item asItem() { return Item.BY_BLOCK.get(this); }

    public static class Properties {
        public static Properties of() { return new Properties(); }
        public Properties noOcclusion() { return this; }
    }
}

/*
 * Defines a horizontally facing block with no occlusion that turns to face whoever places it and
 * creates its block entity when set in a level.
 */
package net.vellenor.createaviahorizont.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.vellenor.createaviahorizont.block.entity.AviahorizontBlockEntity;

public class AviahorizontBlock extends Block implements EntityBlock {
    public AviahorizontBlock() {
        // noOcclusion stops neighbouring faces from being culled against this block.
        super(Properties.of().noOcclusion());
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Without this property, the setValue call in getStateForPlacement would throw, because
        // the state would have no facing.
        builder.add(BlockStateProperties.HORIZONTAL_FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // The block takes the opposite of the placer's look, so looking EAST gives WEST and the
        // front turns toward the player.
        return defaultBlockState().setValue(BlockStateProperties.HORIZONTAL_FACING, context.getHorizontalDirection().getOpposite());
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Called by the level when the block is set, one entity per position.
        return new AviahorizontBlockEntity(pos, state);
    }
}

/*
 * The block entity placed with each aviahorizont holds no data of its own; its type is what the
 * renderer is registered for.
 */
package net.vellenor.createaviahorizont.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.vellenor.createaviahorizont.init.CreateAviahorizontModBlockEntities;

public class AviahorizontBlockEntity extends BlockEntity {
    public AviahorizontBlockEntity(BlockPos pos, BlockState state) {
        // The holder must already be resolved, so no instance can be made before registration.
        super(CreateAviahorizontModBlockEntities.AVIAHORIZONT.get(), pos, state);
    }
}

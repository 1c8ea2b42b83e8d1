/*
 * Deferred register for the block entity type, bound to the aviahorizont block so that its
 * positions can hold AviahorizontBlockEntity.
 */
package net.vellenor.createaviahorizont.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.vellenor.createaviahorizont.block.entity.AviahorizontBlockEntity;

public class CreateAviahorizontModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "create_aviahorizont");
    /**
     * The supplier runs at registration, once the block holder resolves; build(null) gives the
     * type no data-fixer type.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<AviahorizontBlockEntity>> AVIAHORIZONT = REGISTRY.register("aviahorizont",
            () -> BlockEntityType.Builder.of(AviahorizontBlockEntity::new, CreateAviahorizontModBlocks.AVIAHORIZONT.get()).build(null));
}

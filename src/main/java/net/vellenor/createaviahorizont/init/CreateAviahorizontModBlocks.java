/*
 * Deferred register holding the single aviahorizont block under the create_aviahorizont namespace,
 * created when registration fires.
 */
package net.vellenor.createaviahorizont.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.vellenor.createaviahorizont.block.AviahorizontBlock;

public class CreateAviahorizontModBlocks {
    public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(Registries.BLOCK, "create_aviahorizont");
    /**
     * The id is create_aviahorizont:aviahorizont; get() works only after registration.
     */
    public static final DeferredHolder<Block, Block> AVIAHORIZONT = REGISTRY.register("aviahorizont", AviahorizontBlock::new);
}

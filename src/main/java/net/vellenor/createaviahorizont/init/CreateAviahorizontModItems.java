/*
 * Deferred register for the BlockItem that gives the aviahorizont block an item form.
 */
package net.vellenor.createaviahorizont.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CreateAviahorizontModItems {
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(Registries.ITEM, "create_aviahorizont");
    /**
     * The supplier resolves the block holder at registration, so blocks must be registered before
     * items, which is the order NeoForge uses.
     */
    public static final DeferredHolder<Item, BlockItem> AVIAHORIZONT = REGISTRY.register("aviahorizont",
            () -> new BlockItem(CreateAviahorizontModBlocks.AVIAHORIZONT.get(), new Item.Properties()));
}

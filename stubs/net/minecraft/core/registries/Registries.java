// Minecraft stand-in.
package net.minecraft.core.registries;

import net.minecraft.resources.*;

public class Registries {
    public static final ResourceKey<?> BLOCK = key("block"), ITEM = key("item"), BLOCK_ENTITY_TYPE = key("block_entity_type");

    private static ResourceKey<?> key(String name) { return new ResourceKey<>(ResourceLocation.withDefaultNamespace(name)); }
}

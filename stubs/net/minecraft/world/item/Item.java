// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;

public class Item {
    public static final Map<net.minecraft.world.level.block.Block, Item> BY_BLOCK = new HashMap<>();

    /**
     * Properties are ignored here, unlike Minecraft.
     */
    public Item(Properties properties) {}

    public static class Properties {}
}

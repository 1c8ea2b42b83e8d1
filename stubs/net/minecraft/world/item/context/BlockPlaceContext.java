// Minecraft stand-in: the placer's look.
package net.minecraft.world.item.context;

public record BlockPlaceContext(net.minecraft.core.Direction getHorizontalDirection) {}

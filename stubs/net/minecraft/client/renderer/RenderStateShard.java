// Minecraft stand-in.
package net.minecraft.client.renderer;

public class RenderStateShard {
    /**
     * Null here, not Minecraft's real states.
     */
    protected static final RenderStateShard RENDERTYPE_ENTITY_CUTOUT_SHADER = null, LIGHTMAP = null, OVERLAY = null;

    public RenderStateShard(String name, Runnable setup, Runnable clear) {}

    public record TextureStateShard(net.minecraft.resources.ResourceLocation texture, boolean blur, boolean mipmap) {}
}

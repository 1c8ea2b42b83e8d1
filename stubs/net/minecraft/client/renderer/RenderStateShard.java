// Minecraft stand-in.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderStateShard {
    protected static final RenderStateShard RENDERTYPE_ENTITY_CUTOUT_SHADER = null, LIGHTMAP = null, OVERLAY = null;

    public RenderStateShard(String name, Runnable setupState, Runnable clearState) {}

    public static class TextureStateShard extends RenderStateShard {
        final ResourceLocation texture;

        public TextureStateShard(ResourceLocation texture, boolean blur, boolean mipmap) {
            super("texture", null, null);
            this.texture = texture;
        }
    }
}

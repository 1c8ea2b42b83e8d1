// Minecraft stand-in.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexFormat;
import net.minecraft.resources.ResourceLocation;

public record RenderType(VertexFormat.Mode mode, ResourceLocation texture) {
    public static RenderType create(String name, VertexFormat format, VertexFormat.Mode mode, int size, boolean crumbling,
                                    boolean sort, CompositeState state) {
        // Keeps only mode and texture here; Minecraft's type also applies name, format, size,
        // flags and state.
        return new RenderType(mode, state.texture);
    }

    public static final class CompositeState {
        private ResourceLocation texture;

        public static CompositeState builder() { return new CompositeState(); }
        public CompositeState setShaderState(RenderStateShard shard) { return this; }
        public CompositeState setLightmapState(RenderStateShard shard) { return this; }
        public CompositeState setOverlayState(RenderStateShard shard) { return this; }
        public CompositeState createCompositeState(boolean outline) { return this; }

        public CompositeState setTextureState(RenderStateShard.TextureStateShard shard) {
            texture = shard.texture();
            return this;
        }
    }
}

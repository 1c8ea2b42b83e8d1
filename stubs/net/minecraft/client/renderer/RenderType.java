// Minecraft stand-in, with the RenderStateShard members the mod uses.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexFormat;
import net.minecraft.resources.ResourceLocation;

public class RenderType {
    protected static final Object RENDERTYPE_ENTITY_CUTOUT_SHADER = null, LIGHTMAP = null, OVERLAY = null;
    public final VertexFormat.Mode mode;
    public ResourceLocation texture;

    public RenderType(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling,
                      boolean sortOnUpload, Runnable setupState, Runnable clearState) { this.mode = mode; }

    public static RenderType create(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize,
                                    boolean affectsCrumbling, boolean sortOnUpload, CompositeState state) {
        RenderType type = new RenderType(name, format, mode, bufferSize, affectsCrumbling, sortOnUpload, null, null);
        type.texture = state.texture;
        return type;
    }

    public record TextureStateShard(ResourceLocation texture, boolean blur, boolean mipmap) {}

    public static final class CompositeState {
        private ResourceLocation texture;

        public static CompositeState builder() { return new CompositeState(); }
        public CompositeState setShaderState(Object shard) { return this; }
        public CompositeState setLightmapState(Object shard) { return this; }
        public CompositeState setOverlayState(Object shard) { return this; }
        public CompositeState createCompositeState(boolean outline) { return this; }

        public CompositeState setTextureState(TextureStateShard shard) {
            texture = shard.texture;
            return this;
        }
    }
}

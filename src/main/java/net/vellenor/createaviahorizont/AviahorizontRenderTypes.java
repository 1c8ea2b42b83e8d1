/*
 * Builds the render type the plate is drawn with: the entity cutout shader, lightmap and overlay,
 * with the given texture.
 */
package net.vellenor.createaviahorizont;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;
import net.minecraft.client.renderer.RenderStateShard;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public class AviahorizontRenderTypes extends RenderStateShard {
    /**
     * Never instantiated; extending RenderStateShard only gives access to the protected shard
     * constants used below.
     */
    private AviahorizontRenderTypes() {
        super("aviahorizont", () -> {}, () -> {});
    }

    // The renderer sends three vertices a triangle: TRIANGLES, not QUADS.
    public static RenderType triangles(ResourceLocation texture) {
        // Each call makes a new type with the entity vertex format, buffer size 256, crumbling on
        // and sorting off; the texture has neither blur nor mipmaps, and true allows outlines.
        return RenderType.create("aviahorizont_triangles", DefaultVertexFormat.NEW_ENTITY, VertexFormat.Mode.TRIANGLES, 256, true, false,
                RenderType.CompositeState.builder()
                        .setShaderState(RENDERTYPE_ENTITY_CUTOUT_SHADER)
                        .setTextureState(new TextureStateShard(texture, false, false))
                        .setLightmapState(LIGHTMAP)
                        .setOverlayState(OVERLAY)
                        .createCompositeState(true));
    }
}

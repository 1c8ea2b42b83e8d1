// Minecraft stand-in.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.*;

public interface MultiBufferSource {
    VertexConsumer getBuffer(RenderType type);

    class BufferSource implements MultiBufferSource, VertexConsumer {
        public RenderType type;
        public final List<float[]> vertices = new ArrayList<>();

        public VertexConsumer getBuffer(RenderType type) {
            // Only the latest type is kept here, unlike Minecraft's batching per type.
            this.type = type;
            return this;
        }

        public VertexConsumer addVertex(float x, float y, float z) {
            vertices.add(new float[] {x, y, z});
            return this;
        }
    }
}

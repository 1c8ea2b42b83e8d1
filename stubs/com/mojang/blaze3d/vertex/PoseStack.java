// Minecraft stand-in.
package com.mojang.blaze3d.vertex;

import org.joml.*;

public class PoseStack {
    private final Matrix4fStack stack = new Matrix4fStack(8);

    public void pushPose() { stack.pushMatrix(); }
    public void popPose() { stack.popMatrix(); }
    public void translate(double x, double y, double z) { stack.translate((float) x, (float) y, (float) z); }
    public void mulPose(Quaternionf rotation) { stack.rotate(rotation); }
    public Pose last() { return new Pose(stack); }

    /**
     * No normal matrix here, unlike Minecraft's Pose.
     */
    public record Pose(Matrix4f pose) {}
}

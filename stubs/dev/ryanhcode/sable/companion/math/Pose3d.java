// Sable stand-in.
package dev.ryanhcode.sable.companion.math;

public record Pose3d(org.joml.Quaterniondc orientation) {}

// Ponder stand-in: keeps instructions and texts at their ticks and plays them tick by tick.
package net.createmod.ponder.api.scene;

import java.util.*;
import java.util.function.Consumer;
import net.createmod.ponder.api.element.*;
import net.minecraft.core.Direction;
import net.minecraft.world.phys.Vec3;

public class SceneBuilder {
    public String title;
    public final Map<Integer, String> texts = new TreeMap<>();
    private final Map<Integer, List<Consumer<SceneBuilder>>> instructions = new TreeMap<>();
    private int tick, finishTick, time;

    public void title(String sceneId, String title) { this.title = title; }
    public void idle(int ticks) { tick += ticks; }
    public void addKeyframe() {}
    public void addInstruction(Consumer<SceneBuilder> callback) { instructions.computeIfAbsent(tick, t -> new ArrayList<>()).add(callback); }
    public void markAsFinished() { finishTick = tick; }
    public SceneBuilder world() { return this; }
    public SceneBuilder overlay() { return this; }
    public void showSection(Object selection, Direction fadeIn) {}
    public void hideSection(Object selection, Direction fadeOut) {}
    public ElementLink<WorldSectionElement> showIndependentSection(Object selection, Direction fadeIn) { return new ElementLink<>(); }
    public void moveSection(Object link, Vec3 offset, int duration) {}
    public void configureCenterOfRotation(Object link, Vec3 anchor) {}
    public void rotateSection(Object link, double x, double y, double z, int duration) {}
    public SceneBuilder showText(int duration) { return this; }
    public SceneBuilder pointAt(Vec3 target) { return this; }
    public SceneBuilder placeNearTarget() { return this; }

    public SceneBuilder text(String text) {
        texts.put(tick, text);
        return this;
    }

    /** Plays one tick: runs its instructions and returns it. */
    public int tick() {
        instructions.getOrDefault(time, List.of()).forEach(i -> i.accept(this));
        return time++;
    }

    public boolean isFinished() { return time > finishTick; }
}

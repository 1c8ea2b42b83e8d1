// Ponder stand-in.
package net.createmod.ponder.api.scene;

import java.util.*;
import java.util.function.Consumer;
import net.createmod.ponder.api.element.*;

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
    /**
     * Section calls do nothing here, unlike Ponder's, which show, hide, move and rotate parts of
     * the scene.
     */
    public void showSection(Object... drawing) {}
    public void hideSection(Object... drawing) {}
    public ElementLink<WorldSectionElement> showIndependentSection(Object... drawing) { return new ElementLink<>(); }
    public void moveSection(Object... drawing) {}
    public void configureCenterOfRotation(Object... drawing) {}
    public void rotateSection(Object... drawing) {}
    public SceneBuilder showText(int duration) { return this; }
    public SceneBuilder pointAt(Object target) { return this; }
    public SceneBuilder placeNearTarget() { return this; }

    public SceneBuilder text(String text) {
        texts.put(tick, text);
        return this;
    }

    public int tick() {
        instructions.getOrDefault(time, List.of()).forEach(i -> i.accept(this));
        return time++;
    }

    public boolean isFinished() { return time > finishTick; }
}

// Ponder stand-in.
package net.createmod.ponder.api.registration;

public interface MultiSceneBuilder {
    MultiSceneBuilder addStoryBoard(String schematic, net.createmod.ponder.api.scene.PonderStoryBoard storyBoard);
}

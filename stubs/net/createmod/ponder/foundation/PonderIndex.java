// Ponder stand-in.
package net.createmod.ponder.foundation;

import java.util.*;
import net.createmod.ponder.api.registration.*;
import net.createmod.ponder.api.scene.PonderStoryBoard;
import net.minecraft.resources.ResourceLocation;

public class PonderIndex {
    private static final Map<String, PonderStoryBoard> STORY_BOARDS = new HashMap<>();

    public static void addPlugin(PonderPlugin plugin) {
        plugin.registerScenes(ids -> new MultiSceneBuilder() {
            public MultiSceneBuilder addStoryBoard(String schematic, PonderStoryBoard board) {
                for (ResourceLocation id : ids) STORY_BOARDS.put(id + " " + schematic, board);
                return this;
            }
        });
    }

    public static PonderStoryBoard getStoryBoard(ResourceLocation id, String schematic) { return STORY_BOARDS.get(id + " " + schematic); }
}

// Ponder stand-in: keeps the storyboards that added plugins register.
package net.createmod.ponder.foundation;

import java.util.*;
import net.createmod.ponder.api.registration.*;
import net.createmod.ponder.api.scene.PonderStoryBoard;
import net.minecraft.resources.ResourceLocation;

public class PonderIndex {
    private static final Map<ResourceLocation, Map<String, PonderStoryBoard>> STORY_BOARDS = new HashMap<>();

    public static void addPlugin(PonderPlugin plugin) {
        plugin.registerScenes(ids -> new MultiSceneBuilder() {
            public MultiSceneBuilder addStoryBoard(String schematic, PonderStoryBoard board) {
                for (ResourceLocation id : ids) STORY_BOARDS.computeIfAbsent(id, k -> new LinkedHashMap<>()).put(schematic, board);
                return this;
            }
        });
    }

    /** The storyboards registered for a component, by schematic. */
    public static Map<String, PonderStoryBoard> getStoryBoards(ResourceLocation id) { return STORY_BOARDS.getOrDefault(id, Map.of()); }
}

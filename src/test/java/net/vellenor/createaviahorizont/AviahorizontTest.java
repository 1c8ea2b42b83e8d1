/*
 * Checks the mod end to end through Example: registration, placement facing, creative tab
 * contents, the rendered plate for two facings and for roll and pitch in a sub-level, and the roll
 * values a Ponder storyboard sets over time. BUS loads once per class, so all tests share the
 * registries, renderers and static sub-level list.
 */
package net.vellenor.createaviahorizont;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.VertexFormat;
import java.util.*;
import net.createmod.ponder.api.level.PonderLevel;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.minecraft.client.renderer.MultiBufferSource.BufferSource;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.neoforged.bus.api.IEventBus;
import net.vellenor.createaviahorizont.block.AviahorizontBlock;
import net.vellenor.createaviahorizont.block.entity.AviahorizontBlockEntity;
import net.vellenor.createaviahorizont.init.*;
import org.junit.jupiter.api.Test;

class AviahorizontTest {
    /**
     * Static, so load() runs once when the class initialises, before any test that calls
     * Example.render.
     */
    static final IEventBus BUS = Example.load();

    @Test
    void loadRegistersBlockItemAndBlockEntityType() {
        var block = CreateAviahorizontModBlocks.AVIAHORIZONT;
        assertEquals("create_aviahorizont:aviahorizont", block.getId().toString());
        assertInstanceOf(AviahorizontBlock.class, block.get());
        // The same instance: the block's item is the registered BlockItem.
        assertSame(CreateAviahorizontModItems.AVIAHORIZONT.get(), block.get().asItem());
        assertNotNull(CreateAviahorizontModBlockEntities.AVIAHORIZONT.get());
    }

    @Test
    void placedBlockFacesThePlayerAndHoldsItsEntity() {
        Level level = new Level();
        BlockEntity entity = Example.place(level, Direction.EAST);
        // Looking EAST gives WEST, the opposite direction.
        assertEquals(Direction.WEST, level.getBlockState(entity.getBlockPos()).getValue(BlockStateProperties.HORIZONTAL_FACING));
        assertInstanceOf(AviahorizontBlockEntity.class, entity);
    }

    @Test
    void creativeTabGetsTheItemOnlyInAeronautics() {
        assertEquals(List.of(CreateAviahorizontModItems.AVIAHORIZONT.get()), Example.buildTab(BUS, "aeronautics_utility_objects", "main"));
        // Another path in the same namespace gets nothing.
        assertEquals(List.of(), Example.buildTab(BUS, "aeronautics_utility_objects", "tools"));
    }

    static float[] bounds(BufferSource out) {
        // Holds the minimum and maximum for x, y and z in turn, seeded at 1 and 0, so a list with
        // no vertices returns {1, 0, 1, 0, 1, 0}.
        float[] b = {1, 0, 1, 0, 1, 0};
        for (float[] v : out.vertices)
            for (int i = 0; i < 6; i++) b[i] = i % 2 == 0 ? Math.min(b[i], v[i / 2]) : Math.max(b[i], v[i / 2]);
        return b;
    }

    @Test
    void renderDrawsThePlateOnTheFacingSideTurnedAndShiftedBySubLevel() {
        var level = Example.render(new Level(), Direction.NORTH);
        assertEquals(VertexFormat.Mode.TRIANGLES, level.type.mode());
        // Twelve vertices make four triangles.
        assertEquals(12, level.vertices.size());
        // Facing NORTH, the plate lies in the plane z = 0.93 and spans x from 0 to 1 and y from 0
        // to 0.5; facing WEST, it lies at x = 0.93 and spans z instead.
        assertArrayEquals(new float[] {0, 1, 0, 0.5f, 0.93f, 0.93f}, bounds(level), 1e-4f);
        assertArrayEquals(new float[] {0.93f, 0.93f, 0, 0.5f, 0, 1}, bounds(Example.render(new Level(), Direction.WEST)), 1e-4f);
        // Rolled 30°, the edge turns the other way, rising to x = 0.
        float rise = (float) Math.tan(Math.toRadians(30)) / 2;
        for (float[] v : Example.render(new Level(), Direction.NORTH, 30, 0).vertices) assertTrue(v[1] <= 0.5f + rise * (1 - 2 * v[0]) + 1e-4f);
        // Pitched by -90, nothing is drawn at all.
        assertTrue(Example.render(new Level(), Direction.NORTH, 0, -90).vertices.isEmpty());
    }

    @Test
    void ponderSceneMovesTheRollOffsetUpDownAndBack() {
        var id = CreateAviahorizontModBlocks.AVIAHORIZONT.getId();
        SceneBuilder scene = Example.scene(id, "aviahorizont");
        // Left part-played at +22.5, then replayed.
        while (scene.tick() < 159);
        // A plain level still has its top at y = 0.5 while the PonderLevel does not, so the offset
        // shows only in Ponder levels.
        assertEquals(0.5f, bounds(Example.render(new Level(), Direction.NORTH))[3], 1e-4f);
        assertNotEquals(0.5f, bounds(Example.render(new PonderLevel(), Direction.NORTH))[3], 1e-4f);
        scene = Example.scene(id, "aviahorizont");
        // roll.get(i) is the roll after tick i, since ticks start at 0.
        List<Float> roll = new ArrayList<>();
        while (!scene.isFinished()) {
            scene.tick();
            roll.add(AviahorizontPonderState.roll);
        }
        // These are the roll after ticks 139, 189 and 239, and at the end.
        assertEquals(List.of(0f, 45f, -45f, 0f), List.of(roll.get(139), roll.get(189), roll.get(239), roll.get(roll.size() - 1)));
    }
}

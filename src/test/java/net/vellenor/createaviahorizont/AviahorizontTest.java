package net.vellenor.createaviahorizont;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.VertexFormat;
import java.util.*;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.minecraft.core.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.neoforged.bus.api.IEventBus;
import net.vellenor.createaviahorizont.block.AviahorizontBlock;
import net.vellenor.createaviahorizont.block.entity.AviahorizontBlockEntity;
import net.vellenor.createaviahorizont.example.Example;
import net.vellenor.createaviahorizont.init.*;
import org.junit.jupiter.api.Test;

class AviahorizontTest {
    static final IEventBus BUS = Example.load();
    static final BlockPos POS = new BlockPos(3, 70, -2);

    @Test
    void loadRegistersBlockItemAndBlockEntityType() {
        var block = CreateAviahorizontModBlocks.AVIAHORIZONT;
        assertEquals("create_aviahorizont:aviahorizont", block.getId().toString());
        assertEquals(block.getId(), CreateAviahorizontModItems.AVIAHORIZONT.getId());
        assertEquals(block.getId(), CreateAviahorizontModBlockEntities.AVIAHORIZONT.getId());
        assertInstanceOf(AviahorizontBlock.class, block.get());
        assertSame(CreateAviahorizontModItems.AVIAHORIZONT.get(), block.get().asItem());
        assertNotNull(CreateAviahorizontModBlockEntities.AVIAHORIZONT.get());
    }

    @Test
    void placedBlockFacesThePlayerAndHoldsItsEntity() {
        Level level = new Level();
        BlockEntity entity = Example.place(level, POS, Direction.EAST);
        assertEquals(Direction.WEST, level.getBlockState(POS).getValue(BlockStateProperties.HORIZONTAL_FACING));
        assertInstanceOf(AviahorizontBlockEntity.class, entity);
        assertSame(CreateAviahorizontModBlockEntities.AVIAHORIZONT.get(), entity.getType());
    }

    @Test
    void creativeTabGetsTheItemOnlyInAeronautics() {
        assertEquals(List.of(CreateAviahorizontModItems.AVIAHORIZONT.get()), Example.buildTab(BUS, "aeronautics_utility_objects", "main"));
        assertEquals(List.of(), Example.buildTab(BUS, "aeronautics_utility_objects", "tools"));
    }

    /** Renders the block placed by a player looking that way, in a sub-level if roll and pitch are given. */
    static Example.Recorder render(Direction look, double... rollAndPitch) {
        Level level = new Level();
        BlockEntity entity = Example.place(level, POS, look);
        if (rollAndPitch.length > 0) Example.addSubLevel(level, POS, rollAndPitch[0], rollAndPitch[1]);
        return Example.render(entity);
    }

    /** Min and max of x, y and z. */
    static float[] bounds(Example.Recorder out) {
        float[] b = {1, 0, 1, 0, 1, 0};
        for (float[] v : out.vertices)
            for (int i = 0; i < 6; i++) b[i] = i % 2 == 0 ? Math.min(b[i], v[i / 2]) : Math.max(b[i], v[i / 2]);
        return b;
    }

    @Test
    void levelPlateCoversTheLowerHalfOfTheFacingSide() {
        Example.Recorder out = render(Direction.NORTH);
        assertEquals(VertexFormat.Mode.TRIANGLES, out.type.mode);
        assertEquals(12, out.vertices.size());
        assertEquals(0.8f, out.vertices.get(0)[4]);
        assertArrayEquals(new float[] {0, 1, 0, 0.5f, 0.93f, 0.93f}, bounds(out), 1e-4f);
        assertArrayEquals(new float[] {0.93f, 0.93f, 0, 0.5f, 0, 1}, bounds(render(Direction.WEST)), 1e-4f);
    }

    @Test
    void subLevelAttitudeTurnsAndShiftsThePlate() {
        // Rolled 30°, the edge turns the other way: up on the left (x = 0), down on the right.
        float rise = (float) (0.5 * Math.tan(Math.toRadians(30)));
        Example.Recorder rolled = render(Direction.NORTH, 30, 0);
        for (float[] v : rolled.vertices) assertTrue(v[1] <= 0.5f + rise * (1 - 2 * v[0]) + 1e-4f);
        assertEquals(0.5f + rise, bounds(rolled)[3], 1e-4f);
        // Upside down, the plate takes the upper half; pitched off the face, nothing is drawn.
        assertArrayEquals(new float[] {0, 1, 0.5f, 1, 0.93f, 0.93f}, bounds(render(Direction.NORTH, 180, 0)), 1e-4f);
        assertTrue(render(Direction.NORTH, 0, -90).vertices.isEmpty());
    }

    @Test
    void ponderSceneMovesTheRollOffsetUpDownAndBack() {
        SceneBuilder scene = Example.scene(CreateAviahorizontModBlocks.AVIAHORIZONT.getId(), "aviahorizont");
        List<Float> roll = new ArrayList<>();
        while (!scene.isFinished()) {
            scene.tick();
            roll.add(AviahorizontPonderState.roll);
        }
        assertEquals(List.of(0f, 40f, 40f, -40f, -40f, 0f),
                List.of(roll.get(139), roll.get(179), roll.get(189), roll.get(229), roll.get(239), roll.get(roll.size() - 1)));
    }
}

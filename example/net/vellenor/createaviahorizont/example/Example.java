package net.vellenor.createaviahorizont.example;

import com.mojang.blaze3d.vertex.*;
import dev.ryanhcode.sable.ActiveSableCompanion;
import dev.ryanhcode.sable.companion.math.Pose3d;
import dev.ryanhcode.sable.sublevel.SubLevel;
import java.util.*;
import net.createmod.ponder.api.scene.*;
import net.createmod.ponder.foundation.PonderIndex;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.vellenor.createaviahorizont.*;
import net.vellenor.createaviahorizont.init.CreateAviahorizontModBlocks;
import org.joml.Quaterniond;

/** The host's part, once: what NeoForge, Minecraft, Ponder and Sable do for the mod. Arguments: look, roll, pitch. */
public class Example {
    static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> RENDERERS = new HashMap<>();

    /** Builds the mod bus, constructs the mod, registers its mod-bus subscribers and posts the loading events. */
    public static IEventBus load() {
        IEventBus bus = BusBuilder.builder().build();
        new CreateAviahorizontMod(bus);
        for (Class<?> subscriber : List.of(CreativeTab.class, AviahorizontClient.class))
            if (subscriber.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD) bus.register(subscriber);
        bus.post(new RegisterEvent());
        bus.post(new FMLClientSetupEvent());
        RENDERERS.putAll(bus.post(new EntityRenderersEvent.RegisterRenderers()).providers);
        return bus;
    }

    public static List<Item> buildTab(IEventBus bus, String namespace, String path) {
        return bus.post(new BuildCreativeModeTabContentsEvent(new ResourceKey<>(ResourceLocation.fromNamespaceAndPath(namespace, path)))).accepted;
    }

    public static BlockEntity place(Level level, BlockPos pos, Direction look) {
        level.setBlock(pos, CreateAviahorizontModBlocks.AVIAHORIZONT.get().getStateForPlacement(new BlockPlaceContext(look)), 3);
        return level.getBlockEntity(pos);
    }

    /** Sable's part: a sub-level that holds pos, rolled, then pitched nose up by positive degrees. */
    public static void addSubLevel(Level level, BlockPos pos, double roll, double pitch) {
        var orientation = new Quaterniond().rotateX(Math.toRadians(-pitch)).rotateZ(Math.toRadians(roll));
        ActiveSableCompanion.SUB_LEVELS.add(new SubLevel(level, Set.of(pos), new Pose3d(orientation)));
    }

    @SuppressWarnings("unchecked")
    public static Recorder render(BlockEntity blockEntity) {
        Recorder out = new Recorder();
        var provider = (BlockEntityRendererProvider<BlockEntity>) RENDERERS.get(blockEntity.getType());
        provider.create(new BlockEntityRendererProvider.Context()).render(blockEntity, 0, new PoseStack(), out, 0xF000F0, 0);
        return out;
    }

    public static SceneBuilder scene(ResourceLocation id, String schematic) {
        SceneBuilder scene = new SceneBuilder();
        PonderIndex.getStoryBoards(id).get(schematic).program(scene, new SceneBuildingUtil());
        return scene;
    }

    /** Records each vertex: x, y, z in the block, then red, green, blue. */
    public static class Recorder implements MultiBufferSource, VertexConsumer {
        public RenderType type;
        public final List<float[]> vertices = new ArrayList<>();

        public VertexConsumer getBuffer(RenderType type) {
            this.type = type;
            return this;
        }

        public VertexConsumer addVertex(float x, float y, float z) {
            vertices.add(new float[] {x, y, z, 0, 0, 0});
            return this;
        }

        public VertexConsumer setColor(float red, float green, float blue, float alpha) {
            System.arraycopy(new float[] {red, green, blue}, 0, vertices.get(vertices.size() - 1), 3, 3);
            return this;
        }

        void print(String title) {
            System.out.println(title + ": " + (type == null ? "nothing drawn" : type.mode + " " + type.texture));
            for (float[] v : vertices) System.out.printf("  (%.3f, %.3f, %.3f) colour (%.1f, %.1f, %.1f)%n", v[0], v[1], v[2], v[3], v[4], v[5]);
        }
    }

    public static void main(String[] args) {
        Direction look = Direction.valueOf(args[0].toUpperCase());
        IEventBus bus = load();
        var block = CreateAviahorizontModBlocks.AVIAHORIZONT;
        System.out.println("registered " + block.getId() + ": " + block.get().getClass().getSimpleName() + ", "
                + block.get().asItem().getClass().getSimpleName() + ", " + RENDERERS.size() + " block entity type");
        for (String[] tab : new String[][] {{"aeronautics_utility_objects", "main"}, {"minecraft", "building_blocks"}})
            System.out.println("tab " + String.join(":", tab) + ": " + buildTab(bus, tab[0], tab[1]).stream().map(i -> i == block.get().asItem() ? block.getId() : i).toList());

        Level level = new Level();
        BlockPos pos = new BlockPos(0, 64, 0);
        BlockEntity placed = place(level, pos, look);
        System.out.println("placed looking " + look + ": facing " + level.getBlockState(pos).getValue(BlockStateProperties.HORIZONTAL_FACING)
                + ", " + placed.getClass().getSimpleName() + " at " + placed.getBlockPos());
        render(placed).print("in no sub-level");
        addSubLevel(level, pos, Double.parseDouble(args[1]), Double.parseDouble(args[2]));
        render(placed).print("in a sub-level rolled " + args[1] + " and pitched " + args[2]);

        SceneBuilder scene = scene(block.getId(), "aviahorizont");
        System.out.println("ponder storyboard aviahorizont, title: " + scene.title);
        BlockEntity shown = place(new Level(), pos, look); // Ponder shows the block in a level of its own
        float last = 0, told = 0;
        while (!scene.isFinished()) {
            int tick = scene.tick();
            float offset = AviahorizontPonderState.roll;
            if (scene.texts.containsKey(tick)) System.out.println("  tick " + tick + ": " + scene.texts.get(tick));
            if (offset == last && offset != told) {
                System.out.println("  tick " + tick + ": roll offset " + (told = offset));
                if (offset == 40) render(shown).print("  plate at +40");
            }
            last = offset;
        }
    }
}

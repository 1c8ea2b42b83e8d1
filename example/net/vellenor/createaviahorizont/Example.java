/*
 * Drives the mod without a game: load() builds a mod event bus, constructs the mod, registers the
 * MOD-bus subscribers, then posts registration, client setup and renderer registration in that
 * order. place() and render() put the block at POS in a given Level and draw it through the stored
 * renderer, optionally inside a Sable sub-level turned by roll and pitch. main prints the block
 * id, two tabs, the placed facing, two renders and a Ponder storyboard played tick by tick. The
 * renderers field and the static sub-level list are shared by every call, so load() must run
 * before render().
 */
package net.vellenor.createaviahorizont;

import com.mojang.blaze3d.vertex.PoseStack;
import dev.ryanhcode.sable.ActiveSableCompanion;
import dev.ryanhcode.sable.companion.math.Pose3d;
import dev.ryanhcode.sable.sublevel.SubLevel;
import java.util.*;
import net.createmod.ponder.api.level.PonderLevel;
import net.createmod.ponder.api.scene.*;
import net.createmod.ponder.foundation.PonderIndex;
import net.minecraft.client.renderer.MultiBufferSource.BufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.vellenor.createaviahorizont.init.CreateAviahorizontModBlocks;
import org.joml.Quaterniond;

/** The host's part. Arguments: look, roll, pitch. */
public class Example {
    static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * Null until load() runs, so calling render() before that throws.
     */
    static EntityRenderersEvent.RegisterRenderers renderers;

    public static IEventBus load() {
        IEventBus bus = BusBuilder.builder().build();
        // The constructor hooks the three deferred registers onto this bus, so the RegisterEvent
        // below fills them.
        new CreateAviahorizontMod(bus);
        // A class whose annotation names another bus is skipped; a class without the annotation
        // would make getAnnotation return null and throw here.
        for (Class<?> subscriber : List.of(CreativeTab.class, AviahorizontClient.class))
            if (subscriber.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD) bus.register(subscriber);
        // This must come first, because the later handlers call get() on holders that resolve only
        // after registration.
        bus.post(new RegisterEvent());
        bus.post(new FMLClientSetupEvent());
        renderers = bus.post(new EntityRenderersEvent.RegisterRenderers());
        return bus;
    }

    public static List<Item> buildTab(IEventBus bus, String namespace, String path) {
        var tab = new ResourceKey<>(ResourceLocation.fromNamespaceAndPath(namespace, path));
        return bus.post(new BuildCreativeModeTabContentsEvent(tab)).accepted;
    }

    public static BlockEntity place(Level level, Direction look) {
        // Looking EAST gives a block facing WEST; flag 3 asks for neighbour updates and client
        // sync.
        level.setBlock(POS, CreateAviahorizontModBlocks.AVIAHORIZONT.get().getStateForPlacement(new BlockPlaceContext(look)), 3);
        return level.getBlockEntity(POS);
    }

    // Sable's part: a sub-level rolled, then pitched nose up.
    @SuppressWarnings("unchecked")
    public static BufferSource render(Level level, Direction look, double... rollAndPitch) {
        BlockEntity placed = place(level, look);
        // Without angles nothing is added, yet sub-levels from earlier calls stay in the list and
        // still match this level and POS.
        if (rollAndPitch.length > 0) {
            // Angles are in degrees, roll then pitch, so a single value throws
            // ArrayIndexOutOfBoundsException; JOML multiplies on the right, so vectors get the Z
            // turn before the X turn.
            var orientation = new Quaterniond().rotateX(Math.toRadians(-rollAndPitch[1])).rotateZ(Math.toRadians(rollAndPitch[0]));
            ActiveSableCompanion.SUB_LEVELS.add(new SubLevel(level, Set.of(POS), new Pose3d(orientation)));
        }
        var out = new BufferSource();
        // A type with no registered renderer gives null here and fails on the next line.
        var provider = (BlockEntityRendererProvider<BlockEntity>) renderers.providers.get(placed.getType());
        // 0xF000F0 is Minecraft's full-bright packed light.
        provider.create(new BlockEntityRendererProvider.Context()).render(placed, 0, new PoseStack(), out, 0xF000F0, 0);
        return out;
    }

    public static SceneBuilder scene(ResourceLocation id, String schematic) {
        SceneBuilder scene = new SceneBuilder();
        PonderIndex.getStoryBoard(id, schematic).program(scene, new SceneBuildingUtil());
        return scene;
    }

    static void print(String title, BufferSource out) {
        System.out.println(title + ": " + (out.type == null ? "nothing drawn" : out.type.mode() + " " + out.type.texture()));
        for (float[] v : out.vertices) System.out.printf("  %.3f %.3f %.3f%n", v[0], v[1], v[2]);
    }

    public static void main(String[] args) {
        // With fewer than three arguments, roll and pitch are both set to "0", so "north 30" drops
        // its 30; with none at all, args[0] throws.
        if (args.length < 3) args = new String[] {args[0], "0", "0"};
        Direction look = Direction.valueOf(args[0].toUpperCase());
        IEventBus bus = load();
        var block = CreateAviahorizontModBlocks.AVIAHORIZONT;
        System.out.println("registered block, item, block entity type " + block.getId());
        for (String[] tab : new String[][] {{"aeronautics_utility_objects", "main"}, {"minecraft", "building_blocks"}})
            System.out.println("tab " + String.join(":", tab) + ": " + (buildTab(bus, tab[0], tab[1]).contains(block.get().asItem()) ? block.getId() : "nothing"));
        Level level = new Level();
        BlockEntity placed = place(level, look);
        System.out.println("placed looking " + look + ": facing " + level.getBlockState(POS).getValue(BlockStateProperties.HORIZONTAL_FACING)
                + ", " + placed.getClass().getSimpleName());
        print("in no sub-level", render(level, look));
        // This reuses the level above, so from here on its POS lies inside this sub-level.
        print("in a sub-level, roll " + args[1] + ", pitch " + args[2], render(level, look, Double.parseDouble(args[1]), Double.parseDouble(args[2])));

        SceneBuilder scene = scene(block.getId(), "aviahorizont");
        System.out.println("ponder storyboard aviahorizont: " + scene.title);
        float last = 0, told = 0;
        while (!scene.isFinished()) {
            int tick = scene.tick();
            float offset = AviahorizontPonderState.roll;
            if (scene.texts.containsKey(tick)) System.out.println("  tick " + tick + ": " + scene.texts.get(tick));
            // A roll is printed once it has held for two ticks in a row and differs from the last
            // one printed, so a move that settles at 45 prints on its second tick there.
            if (offset == last && offset != told) {
                System.out.println("  tick " + tick + ": roll offset " + (told = offset));
                // A fresh PonderLevel matches no sub-level.
                if (offset == 45) print("  plate in Ponder", render(new PonderLevel(), look));
            }
            last = offset;
        }
    }
}

/*
 * Client-only wiring on the mod bus: it ties the block entity type to its renderer and hands
 * Ponder this mod's plugin at client setup, both after registration has run.
 */
package net.vellenor.createaviahorizont;

import net.createmod.ponder.foundation.PonderIndex;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.vellenor.createaviahorizont.block.AviahorizontRenderer;
import net.vellenor.createaviahorizont.init.CreateAviahorizontModBlockEntities;

@EventBusSubscriber(modid = "create_aviahorizont", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AviahorizontClient {
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // get() needs the type already registered; the renderer's constructor serves as the
        // provider.
        event.registerBlockEntityRenderer(CreateAviahorizontModBlockEntities.AVIAHORIZONT.get(), AviahorizontRenderer::new);
    }

    @SubscribeEvent
    public static void clientSetup(FMLClientSetupEvent event) {
        // Adding the plugin here is what lets PonderIndex find the storyboards later.
        PonderIndex.addPlugin(new AviahorizontPonderPlugin());
    }
}

/*
 * Puts the aviahorizont block's item into one creative tab while the mod event bus is building tab
 * contents.
 */
package net.vellenor.createaviahorizont;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.vellenor.createaviahorizont.init.CreateAviahorizontModBlocks;

@EventBusSubscriber(modid = "create_aviahorizont", bus = EventBusSubscriber.Bus.MOD)
public class CreativeTab {
    @SubscribeEvent
    public static void addToAeronautics(BuildCreativeModeTabContentsEvent event) {
        // The event fires once for each tab, so every tab whose key does not match this id returns
        // early and the item is added to only that one tab.
        if (!event.getTabKey().location().toString().equals("aeronautics_utility_objects:main")) return;

        event.accept(CreateAviahorizontModBlocks.AVIAHORIZONT.get().asItem());
    }

}

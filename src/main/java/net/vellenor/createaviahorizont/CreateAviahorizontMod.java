/*
 * NeoForge constructs the mod with its event bus, and the constructor hooks the block, item and
 * block entity registers onto that bus so their entries are made when registration fires.
 */
package net.vellenor.createaviahorizont;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.vellenor.createaviahorizont.init.CreateAviahorizontModBlockEntities;
import net.vellenor.createaviahorizont.init.CreateAviahorizontModBlocks;
import net.vellenor.createaviahorizont.init.CreateAviahorizontModItems;

@Mod("create_aviahorizont")
public class CreateAviahorizontMod {
    public CreateAviahorizontMod(IEventBus modEventBus) {
        CreateAviahorizontModBlocks.REGISTRY.register(modEventBus);
        CreateAviahorizontModItems.REGISTRY.register(modEventBus);
        CreateAviahorizontModBlockEntities.REGISTRY.register(modEventBus);
    }
}

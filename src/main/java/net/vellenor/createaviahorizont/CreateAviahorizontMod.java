package net.vellenor.createaviahorizont;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.vellenor.createaviahorizont.init.CreateAviahorizontModBlockEntities;
import net.vellenor.createaviahorizont.init.CreateAviahorizontModBlocks;
import net.vellenor.createaviahorizont.init.CreateAviahorizontModItems;

@Mod(CreateAviahorizontMod.MODID)
public class CreateAviahorizontMod {
    public static final String MODID = "create_aviahorizont";

    public CreateAviahorizontMod(IEventBus modEventBus) {
        CreateAviahorizontModBlocks.REGISTRY.register(modEventBus);
        CreateAviahorizontModItems.REGISTRY.register(modEventBus);
        CreateAviahorizontModBlockEntities.REGISTRY.register(modEventBus);
    }
}

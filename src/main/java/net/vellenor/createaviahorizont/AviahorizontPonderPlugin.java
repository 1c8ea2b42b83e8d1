/*
 * Registers this mod's Ponder scenes: Ponder matches the plugin to the mod by the returned id and
 * calls registerScenes, which passes the helper on to MyPonderScenes.register.
 */
package net.vellenor.createaviahorizont;

import net.createmod.ponder.api.registration.PonderPlugin;
import net.createmod.ponder.api.registration.PonderSceneRegistrationHelper;
import net.minecraft.resources.ResourceLocation;

public class AviahorizontPonderPlugin implements PonderPlugin {
    @Override
    public String getModId() {
        return "create_aviahorizont";
    }

    @Override
    public void registerScenes(PonderSceneRegistrationHelper<ResourceLocation> helper) {
        MyPonderScenes.register(helper);
    }
}

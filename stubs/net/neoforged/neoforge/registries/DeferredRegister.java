// NeoForge stand-in.
package net.neoforged.neoforge.registries;

import java.util.*;
import net.minecraft.resources.*;

public record DeferredRegister<T>(String namespace, List<Runnable> binders) {
    public static <T> DeferredRegister<T> create(ResourceKey<?> registry, String namespace) { return new DeferredRegister<>(namespace, new ArrayList<>()); }

    public <I extends T> DeferredHolder<T, I> register(String name, java.util.function.Supplier<? extends I> supplier) {
        DeferredHolder<T, I> holder = new DeferredHolder<>(ResourceLocation.fromNamespaceAndPath(namespace, name));
        binders.add(() -> holder.value = supplier.get());
        return holder;
    }

    /**
     * Every supplier runs on each RegisterEvent; NeoForge fires only for the matching registry.
     */
    public void register(net.neoforged.bus.api.IEventBus bus) { bus.addListener(RegisterEvent.class, event -> binders.forEach(Runnable::run)); }
}

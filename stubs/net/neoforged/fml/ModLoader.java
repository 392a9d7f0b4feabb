// Stands in for the mod loader: builds the mod bus, the mod and its mod-bus subscribers.
package net.neoforged.fml;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ModLoader {
    public static IEventBus load(Class<?> modClass, Class<?>... subscribers) throws ReflectiveOperationException {
        IEventBus modBus = BusBuilder.builder().build();
        modClass.getConstructor(IEventBus.class).newInstance(modBus);
        for (Class<?> subscriber : subscribers) {
            EventBusSubscriber info = subscriber.getAnnotation(EventBusSubscriber.class);
            // Game-bus subscribers are skipped here; the loader registers those on the game bus.
            if (info != null && info.bus() == EventBusSubscriber.Bus.MOD)
                modBus.register(subscriber);
        }
        modBus.post(new RegisterEvent());
        return modBus;
    }
}

// Stands in for the loader's deferred register of items.
package net.neoforged.neoforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister {
    /**
     * Ignores modid and names; the game forms each item's id from them.
     */
    public static Items createItems(String modid) { return new Items(); }

    public static class Items {
        private final List<DeferredItem<?>> entries = new ArrayList<>();

        public <I extends Item> DeferredItem<I> register(String name, Supplier<? extends I> factory) {
            DeferredItem<I> item = new DeferredItem<>(factory);
            entries.add(item);
            return item;
        }

        public void register(IEventBus bus) {
            bus.addListener(RegisterEvent.class, event -> entries.forEach(DeferredItem::create));
        }
    }
}

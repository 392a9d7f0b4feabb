// Stands in for the loader's registered-item handle.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;

/**
 * Takes a factory here, while NeoForge's DeferredItem takes a registry key.
 */
public class DeferredItem<T extends Item> {
    private final Supplier<? extends T> factory;
    private T value;

    DeferredItem(Supplier<? extends T> factory) { this.factory = factory; }

    void create() { value = factory.get(); }

    public T get() {
        if (value == null) throw new IllegalStateException("Registry object not present");
        return value;
    }
}

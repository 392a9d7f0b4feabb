/*
 * Mod entry point: its constructor hooks the item register onto the mod event bus so the Glue Lock
 * item gets registered.
 */
package com.example.gluelock;

import com.example.gluelock.registry.ModItems;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod(GlueLock.MOD_ID)
public class GlueLock {
    public static final String MOD_ID = "gluelock";

    public GlueLock(IEventBus modEventBus) {
        ModItems.ITEMS.register(modEventBus); // Registra el ítem Glue Lock
    }
}

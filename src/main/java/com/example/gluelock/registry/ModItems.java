/*
 * Holds the mod's deferred item register and its single Glue Lock entry; once the main class
 * attaches ITEMS to the mod bus, GLUE_LOCK.get() returns the registered item.
 */
package com.example.gluelock.registry;

import com.example.gluelock.GlueLock;
import com.example.gluelock.item.GlueLockItem;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(GlueLock.MOD_ID);

    /**
     * The supplier runs at registration, not at class load; the item does not stack and has
     * uncommon rarity.
     */
    public static final DeferredItem<GlueLockItem> GLUE_LOCK =
            ITEMS.register("glue_lock", () -> new GlueLockItem(new Item.Properties()
                    .stacksTo(1)
                    .rarity(Rarity.UNCOMMON)));
}

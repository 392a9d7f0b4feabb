/*
 * Puts the Glue Lock item into creative inventory tabs. A mod-bus listener sees each tab as its
 * contents are built and adds the item to Create's base tab and to the vanilla tools and utilities
 * tab.
 */
package com.example.gluelock.events;

import com.example.gluelock.GlueLock;
import com.example.gluelock.registry.ModItems;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

@EventBusSubscriber(modid = GlueLock.MOD_ID, bus = EventBusSubscriber.Bus.MOD)
public class CreativeTabHandler {

    /**
     * The key is built from the "create" namespace and "base" path, so the first branch only
     * matches when a tab with exactly that key is being built.
     */
    private static final ResourceKey<CreativeModeTab> CREATE_BASE_TAB = ResourceKey.create(
            Registries.CREATIVE_MODE_TAB,
            ResourceLocation.fromNamespaceAndPath("create", "base")
    );

    @SubscribeEvent
    public static void addToCreativeTabs(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey().equals(CREATE_BASE_TAB)) {
            event.accept(ModItems.GLUE_LOCK.get());
        }
        // The checks are independent, so the item is accepted once in each matching tab.
        if (event.getTabKey().equals(CreativeModeTabs.TOOLS_AND_UTILITIES)) {
            event.accept(ModItems.GLUE_LOCK.get());
        }
    }
}

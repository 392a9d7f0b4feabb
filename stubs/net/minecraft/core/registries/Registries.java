// Stands in for the game's registry keys.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registries {
    public static final ResourceKey<Object> CREATIVE_MODE_TAB =
            ResourceKey.create(null, ResourceLocation.fromNamespaceAndPath("minecraft", "creative_mode_tab"));
}

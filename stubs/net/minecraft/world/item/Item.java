// Stands in for the game's item.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;

public class Item {
    public final Properties properties;

    public Item(Properties properties) { this.properties = properties; }

    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
    /**
     * Always false here; the game's default shows a glint on enchanted stacks.
     */
    public boolean isFoil(ItemStack stack) { return false; }
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {}

    public interface TooltipContext {}

    public static class Properties {
        public int maxStackSize = 64;
        public Rarity rarity = Rarity.COMMON;

        public Properties stacksTo(int size) { maxStackSize = size; return this; }
        public Properties rarity(Rarity value) { rarity = value; return this; }
    }
}

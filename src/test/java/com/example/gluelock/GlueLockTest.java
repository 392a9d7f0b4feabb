/*
 * Drives the Glue Lock item through a stubbed mod load, creative-tab events and clicks on a small
 * grid of stone and glue. Each test checks the use result, the glue boxes left in the level, the
 * player's messages and the sounds played. One load before all tests sets the shared bus and item.
 * Each use first places the given stone and glue, then clicks block 0. Expected glue and messages
 * are built with the same helpers as the actual ones.
 */
package com.example.gluelock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import com.example.gluelock.events.CreativeTabHandler;
import com.example.gluelock.item.GlueLockItem;
import com.example.gluelock.registry.ModItems;
import com.simibubi.create.content.contraptions.glue.SuperGlueEntity;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GlueLockTest {
    private static IEventBus modBus;
    private static GlueLockItem glueLock;
    /**
     * Per-instance, so with JUnit's default lifecycle each test gets an empty level and player.
     */
    private final ServerLevel level = new ServerLevel();
    private final Player player = new Player();

    @BeforeAll
    static void load() throws Exception {
        // Constructs GlueLock on the new bus, registers the tab handler and fires registration;
        // GLUE_LOCK.get() throws before this.
        modBus = ModLoader.load(GlueLock.class, CreativeTabHandler.class);
        glueLock = ModItems.GLUE_LOCK.get();
    }

    // Block n is at x = n % 10, y = n / 10; glue joins pairs of blocks.
    private static BlockPos at(int n) { return new BlockPos(n % 10, n / 10, 0); }

    private static List<AABB> spans(int... pairs) {
        List<AABB> boxes = new ArrayList<>();
        // An odd count fails at pairs[i + 1]; spans(0, 1) yields the box 0,0,0 -> 2,1,1 around
        // both blocks.
        for (int i = 0; i < pairs.length; i += 2) boxes.add(SuperGlueEntity.span(at(pairs[i]), at(pairs[i + 1])));
        return boxes;
    }

    /**
     * AABB has no equals, so boxes compare as text; the order is insertion order, with discarded
     * glue left out.
     */
    private String glueBoxes() { return level.getAllEntities().stream().map(Entity::getBoundingBox).toList().toString(); }

    private InteractionResult use(Level world, int[] stone, int... glue) {
        // Blocks and glue always go into the server level, whatever world is passed.
        for (int n : stone) level.setBlock(at(n), new BlockState("stone"));
        for (AABB box : spans(glue)) level.addFreshEntity(new SuperGlueEntity(level, box));
        return glueLock.useOn(new UseOnContext(world, player, at(0)));
    }

    private static Component message(String key, ChatFormatting style, Object... args) {
        return Component.translatable("item.gluelock.glue_lock." + key, args).withStyle(style);
    }

    @Test
    void loadingRegistersTheItem() {
        assertEquals(1, glueLock.properties.maxStackSize);
        assertEquals(Rarity.UNCOMMON, glueLock.properties.rarity);
    }

    @Test
    void itemIsListedInToolsAndCreateTabsOnly() {
        for (String[] tab : new String[][] {{"minecraft", "tools_and_utilities"}, {"create", "base"}, {"minecraft", "combat"}}) {
            var event = modBus.post(new BuildCreativeModeTabContentsEvent(
                    ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.fromNamespaceAndPath(tab[0], tab[1]))));
            assertEquals(tab[1].equals("combat") ? List.of() : List.of(glueLock), event.getEntries());
        }
    }

    @Test
    void refitsGlueToEveryBlockInTheConnectedArea() {
        // 11 is a hole; 10 is unglued; 12 is reached only through other glue; 5-6 stands apart.
        assertEquals(InteractionResult.CONSUME, use(level, new int[] {0, 1, 2, 10, 12, 5, 6}, 0, 1, 1, 2, 2, 12, 5, 6));
        // The 5-6 glue stays first, the old glue is gone, and new glue follows, one box per
        // adjacent pair of 0, 1, 2, 10 and 12.
        assertEquals(spans(5, 6, 0, 1, 0, 10, 1, 2, 2, 12).toString(), glueBoxes());
        // 5 and 4 match those five blocks and the four new boxes.
        assertEquals(List.of(message("fitted", ChatFormatting.GREEN, 5, 4)), player.messages);
        assertEquals(List.of(SoundEvents.SLIME_BLOCK_PLACE), level.sounds);
    }

    @Test
    void failsWithoutGlueOrWithTooFewBlocksAndDoesNothingOnTheClient() {
        assertEquals(InteractionResult.FAIL, use(level, new int[] {0}));
        // Glue 0-1 now exists, but block 1 is still air.
        assertEquals(InteractionResult.FAIL, use(level, new int[0], 0, 1));
        // Stone now fills 0 and 1 on the server, yet the client call leaves glue and messages
        // unchanged.
        assertEquals(InteractionResult.SUCCESS, use(new Level(true), new int[] {1}));
        assertEquals(spans(0, 1).toString(), glueBoxes());
        assertEquals(List.of(message("no_glue", ChatFormatting.RED), message("too_small", ChatFormatting.RED)), player.messages);
    }

    @Test
    void showsTwoGreyTooltipLinesAndTheGlint() {
        List<Component> tooltip = new ArrayList<>();
        glueLock.appendHoverText(new ItemStack(glueLock), null, tooltip, null);
        assertEquals(List.of(message("tooltip1", ChatFormatting.GRAY), message("tooltip2", ChatFormatting.GRAY)), tooltip);
        assertTrue(glueLock.isFoil(new ItemStack(glueLock)));
    }
}

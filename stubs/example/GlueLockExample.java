// The example: the host's part, loading the mod and using the Glue Lock once.
package example;

import java.util.ArrayList;
import java.util.List;

import com.example.gluelock.GlueLock;
import com.example.gluelock.events.CreativeTabHandler;
import com.example.gluelock.registry.ModItems;
import com.simibubi.create.content.contraptions.glue.SuperGlueEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

public class GlueLockExample {
    public static void main(String[] args) throws Exception {
        var modBus = ModLoader.load(GlueLock.class, CreativeTabHandler.class);
        var glueLock = ModItems.GLUE_LOCK.get();
        for (String[] tab : new String[][] {{"minecraft", "tools_and_utilities"}, {"create", "base"}}) {
            var event = modBus.post(new BuildCreativeModeTabContentsEvent(
                    ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.fromNamespaceAndPath(tab[0], tab[1]))));
            System.out.println("tab " + tab[0] + ":" + tab[1] + " receives "
                    + event.getEntries().stream().map(item -> item.getClass().getSimpleName()).toList());
        }

        // A U of stone; glue joins the bottom row and the right post, not the left.
        ServerLevel level = new ServerLevel();
        for (int[] p : new int[][] {{0, 0}, {1, 0}, {2, 0}, {0, 1}, {2, 1}}) level.setBlock(new BlockPos(p[0], p[1], 0), new BlockState("stone"));
        for (int[] g : new int[][] {{0, 0, 1, 0}, {1, 0, 2, 0}, {2, 0, 2, 1}})
            level.addFreshEntity(new SuperGlueEntity(level, SuperGlueEntity.span(new BlockPos(g[0], g[1], 0), new BlockPos(g[2], g[3], 0))));
        System.out.println("result: " + glueLock.useOn(new UseOnContext(level, new Player(), new BlockPos(0, 0, 0))));
        System.out.println("glue after: " + level.getAllEntities());

        List<Component> tooltip = new ArrayList<>();
        glueLock.appendHoverText(new ItemStack(glueLock), null, tooltip, null);
        System.out.println("tooltip: " + tooltip + ", glint: " + glueLock.isFoil(new ItemStack(glueLock)));
    }
}

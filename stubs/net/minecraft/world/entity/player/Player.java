// Stands in for the game's player.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class Player {
    public final List<Component> messages = new ArrayList<>();

    /**
     * Ignores actionBar and keeps each message.
     */
    public void displayClientMessage(Component message, boolean actionBar) {
        System.out.println("player sees: " + message);
        messages.add(message);
    }
}

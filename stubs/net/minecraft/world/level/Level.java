// Stands in for the game's world.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;

public class Level {
    private final boolean clientSide;
    public final List<SoundEvents> sounds = new ArrayList<>();

    public Level(boolean clientSide) { this.clientSide = clientSide; }

    public boolean isClientSide() { return clientSide; }

    /**
     * Only logs and records the sound; the game plays it.
     */
    public void playSound(Player except, BlockPos pos, SoundEvents sound, SoundSource source, float volume, float pitch) {
        System.out.println("sound: " + sound + " at " + pos);
        sounds.add(sound);
    }
}

// Stands in for the game's sounds.
package net.minecraft.sounds;

public enum SoundEvents { SLIME_BLOCK_PLACE }

// Stands in for the game's entity.
package net.minecraft.world.entity;

import net.minecraft.world.phys.AABB;

public class Entity {
    private final AABB box;
    private boolean removed;

    /**
     * Real entities take type and level instead.
     */
    public Entity(AABB box) { this.box = box; }

    public AABB getBoundingBox() { return box; }
    public void discard() { removed = true; }
    public boolean isRemoved() { return removed; }

    @Override
    public String toString() { return getClass().getSimpleName() + " " + box; }
}

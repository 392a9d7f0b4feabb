// Stands in for Create's superglue entity.
package com.simibubi.create.content.contraptions.glue;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class SuperGlueEntity extends Entity {
    /**
     * Ignores level; Create's entity is created in that level.
     */
    public SuperGlueEntity(Level level, AABB box) { super(box); }

    public static AABB span(BlockPos from, BlockPos to) {
        return new AABB(Math.min(from.x(), to.x()), Math.min(from.y(), to.y()), Math.min(from.z(), to.z()),
                Math.max(from.x(), to.x()) + 1, Math.max(from.y(), to.y()) + 1, Math.max(from.z(), to.z()) + 1);
    }
}

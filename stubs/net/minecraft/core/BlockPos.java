// Stands in for the game's block position.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public BlockPos relative(Direction dir) {
        return switch (dir) {
            case EAST -> new BlockPos(x + 1, y, z);
            case UP -> new BlockPos(x, y + 1, z);
            case SOUTH -> new BlockPos(x, y, z + 1);
        };
    }
}

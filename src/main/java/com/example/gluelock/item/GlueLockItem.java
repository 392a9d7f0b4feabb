/*
 * Item that replaces a connected group of Create super glue with glue rebuilt from the blocks it
 * covers. On the server, useOn gathers every glue entity reachable from the clicked block through
 * touching boxes, merges their boxes into one area, and lists every non-air block inside it. It
 * then spawns one glue entity for each face-adjacent pair of those blocks, and discards the old
 * glue only after spawning finishes without error. The glue class is reached only by name and
 * reflection, so nothing here refers to Create at compile time, and a reflection failure shows up
 * as a return of -1.
 */
package com.example.gluelock.item;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

/**
 * GlueLock:
 * — Elimina TODO el glue conectado al punto clickeado
 * — Detecta todos los bloques sólidos DENTRO del área real que el glue ocupaba
 * (bounding-box total), incluyendo agujeros y espacios.
 * — Crea nuevos entities de glue ajustados exactamente a esos bloques.
 */
public class GlueLockItem extends Item {

    /**
     * Caps the number of non-air blocks the area scan collects, so huge areas are only partly
     * refitted. Only collected blocks count, so air positions are still visited past this limit.
     */
    private static final int MAX_SCAN_BLOCKS = 6000;
    /**
     * Fully qualified name, used both to load the glue class reflectively and to recognise glue
     * entities in isGlue.
     */
    private static final String GLUE_CLASS = "com.simibubi.create.content.contraptions.glue.SuperGlueEntity";

    public GlueLockItem(Properties props) {
        super(props);
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        BlockPos clicked = context.getClickedPos();

        // The client just reports success; all changes happen on the server, which is also why the
        // cast below holds.
        if (level.isClientSide()) return InteractionResult.SUCCESS;
        ServerLevel server = (ServerLevel) level;

        // 1) Recolecta todos los entities de glue conectados
        Set<Entity> foundGlue = collectConnectedGlue(server, clicked);
        if (foundGlue.isEmpty()) {
            // The player can be null when the item is used without one, so every message is
            // guarded.
            if (context.getPlayer() != null)
                context.getPlayer().displayClientMessage(
                        Component.translatable("item.gluelock.glue_lock.no_glue").withStyle(ChatFormatting.RED),
                        true);
            return InteractionResult.FAIL;
        }

        // 2) Calcula el bounding box global de todo el glue
        double minX = Double.MAX_VALUE, minY = Double.MAX_VALUE, minZ = Double.MAX_VALUE;
        // Maxima start at -Double.MAX_VALUE, because Double.MIN_VALUE is the smallest positive
        // double. foundGlue is non-empty here, so all six bounds get real values.
        double maxX = -Double.MAX_VALUE, maxY = -Double.MAX_VALUE, maxZ = -Double.MAX_VALUE;

        for (Entity g : foundGlue) {
            AABB bb = g.getBoundingBox();
            minX = Math.min(minX, bb.minX);
            minY = Math.min(minY, bb.minY);
            minZ = Math.min(minZ, bb.minZ);
            maxX = Math.max(maxX, bb.maxX);
            maxY = Math.max(maxY, bb.maxY);
            maxZ = Math.max(maxZ, bb.maxZ);
        }

        // Union of all glue boxes, gaps included. Example: boxes (0,64,0)-(2,65,1) and
        // (2,64,0)-(3,66,1) merge to (0,64,0)-(3,66,1), which also covers (0,65,0), where no glue
        // was.
        AABB totalArea = new AABB(minX, minY, minZ, maxX, maxY, maxZ);

        // 3) Escanea todos los bloques sólidos dentro del AABB total
        Set<BlockPos> solidBlocks = collectSolidBlocksInArea(server, totalArea);

        // Two blocks is the least a glue span can join; with fewer, nothing is spawned and the old
        // glue is left untouched.
        if (solidBlocks.size() < 2) {
            if (context.getPlayer() != null)
                context.getPlayer().displayClientMessage(
                        Component.translatable("item.gluelock.glue_lock.too_small").withStyle(ChatFormatting.RED),
                        true);
            return InteractionResult.FAIL;
        }

        // 4) Crea el nuevo glue ajustado a los bloques reales
        int created = createFittedGlue(server, solidBlocks);
        // Zero is not a failure: if no two collected blocks share a face, nothing is spawned but
        // the old glue is still removed below.
        if (created < 0) return InteractionResult.FAIL;

        // 5) Elimina el glue anterior
        for (Entity g : foundGlue) g.discard();

        // A null player makes the sound reach every nearby listener, the user included.
        level.playSound(null, clicked, SoundEvents.SLIME_BLOCK_PLACE, SoundSource.PLAYERS, 0.9f, 1.3f);
        if (context.getPlayer() != null)
            context.getPlayer().displayClientMessage(
                    Component.translatable("item.gluelock.glue_lock.fitted", solidBlocks.size(), created)
                            .withStyle(ChatFormatting.GREEN),
                    true);

        return InteractionResult.CONSUME;
    }

    // === Collect connected glue ===
    private Set<Entity> collectConnectedGlue(ServerLevel level, BlockPos start) {
        // The LinkedHashSet doubles as the visited set: add returns false for an entity already
        // seen, so each glue is queued only once.
        Set<Entity> result = new LinkedHashSet<>();
        Deque<Entity> toVisit = new ArrayDeque<>();

        // The clicked block's unit box, grown by 0.1 so glue that only touches a face of the block
        // is still caught.
        AABB startBox = new AABB(start).inflate(0.1);
        for (Entity e : level.getEntities((Entity) null, startBox, GlueLockItem::isGlue)) {
            if (result.add(e)) toVisit.add(e);
        }

        // Breadth-first flood over glue whose boxes, grown by 0.1, touch or overlap. The 20000
        // bound is only checked between entities, so one inner loop can push the set slightly past
        // it.
        while (!toVisit.isEmpty() && result.size() < 20000) {
            Entity current = toVisit.poll();
            AABB search = current.getBoundingBox().inflate(0.1);
            for (Entity e : level.getEntities((Entity) null, search, GlueLockItem::isGlue)) {
                if (result.add(e)) toVisit.add(e);
            }
        }

        return result;
    }

    // === Escanea todos los bloques sólidos del AABB total ===
    private Set<BlockPos> collectSolidBlocksInArea(ServerLevel level, AABB area) {
        Set<BlockPos> blocks = new LinkedHashSet<>();
        // Turns the real box into inclusive block coordinates: floor of each minimum, ceil of each
        // maximum minus one. Example: maxX 3.0 gives 2, leaving out x=3 whose face only lies on
        // the border; maxX 3.2 gives 3.
        int minX = (int) Math.floor(area.minX);
        int minY = (int) Math.floor(area.minY);
        int minZ = (int) Math.floor(area.minZ);
        int maxX = (int) Math.ceil(area.maxX) - 1;
        int maxY = (int) Math.ceil(area.maxY) - 1;
        int maxZ = (int) Math.ceil(area.maxZ) - 1;

        for (int x = minX; x <= maxX; x++) {
            for (int y = minY; y <= maxY; y++) {
                for (int z = minZ; z <= maxZ; z++) {
                    // Checked before each position, so the set never exceeds MAX_SCAN_BLOCKS; the
                    // x, then y, then z order decides which blocks are kept when the cap is
                    // reached.
                    if (blocks.size() >= MAX_SCAN_BLOCKS) return blocks;
                    BlockPos pos = new BlockPos(x, y, z);
                    // Any non-air state counts, not only full solid cubes.
                    if (!level.getBlockState(pos).isAir())
                        blocks.add(pos);
                }
            }
        }
        return blocks;
    }

    // === Crea los nuevos entities de glue ajustados ===
    private int createFittedGlue(ServerLevel level, Set<BlockPos> solid) {
        int created = 0;
        // Only positive directions, so each adjacent pair is found once, from its lower block; all
        // six would spawn two glues per pair. Example: (0,0,0) and (1,0,0) give one span, via EAST
        // from (0,0,0).
        Direction[] positiveDirs = {Direction.EAST, Direction.UP, Direction.SOUTH};
        try {
            // The class and its members are looked up on every use; span is invoked statically
            // with a null receiver, and its result is passed to the (Level, AABB) constructor.
            Class<?> glueClass = Class.forName(GLUE_CLASS);
            Method spanMethod = glueClass.getMethod("span", BlockPos.class, BlockPos.class);
            Constructor<?> ctor = glueClass.getConstructor(Level.class, AABB.class);
            Method playSound = null;
            try { playSound = glueClass.getMethod("playPlaceSound"); }
            catch (NoSuchMethodException ignored) {}

            for (BlockPos pos : solid) {
                for (Direction dir : positiveDirs) {
                    BlockPos neighbor = pos.relative(dir);
                    if (solid.contains(neighbor)) {
                        Object aabb = spanMethod.invoke(null, pos, neighbor);
                        Object glueEntity = ctor.newInstance(level, aabb);
                        // A constructed object that is not an Entity is dropped and not counted.
                        if (glueEntity instanceof Entity e) {
                            level.addFreshEntity(e);
                            created++;
                        }
                    }
                }
            }
        } catch (Throwable t) {
            // Any reflection failure ends the loop and returns -1, so the old glue is kept; entities
            // already spawned stay.
            System.err.println("[GlueFitter] Error creando glue ajustado: " + t);
            t.printStackTrace();
            return -1;
        }
        return created;
    }

    private static boolean isGlue(Entity e) {
        // Matches the exact class name or any class whose simple name is SuperGlueEntity, whatever
        // its package; subclasses with other names do not match.
        return e.getClass().getName().equals(GLUE_CLASS) || e.getClass().getSimpleName().equals("SuperGlueEntity");
    }

    /**
     * Always drawn with the enchantment glint, whatever the stack.
     */
    @Override
    public boolean isFoil(ItemStack stack) { return true; }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.translatable("item.gluelock.glue_lock.tooltip1").withStyle(ChatFormatting.GRAY));
        tooltip.add(Component.translatable("item.gluelock.glue_lock.tooltip2").withStyle(ChatFormatting.GRAY));
    }
}

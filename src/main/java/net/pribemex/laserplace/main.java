/*
 * Places blocks along a line from the player to the block hit by method_5745 within 128 blocks,
 * and can undo recent lines. onInitializeClient registers four keys and an end-of-tick handler
 * that drains their presses: the toggle flips laserEnabled and sends an attribute command through
 * runCommand, the place key calls fillLineFromRaycast, and the undo key calls undoLastAction.
 * fillLineFromRaycast fills either an axis-aligned run (cardinalMode) or a 3D line via
 * drawLineBetweenBlocks, and both pass each cell to placeBlock. placeBlock appends successful
 * placements to a per-press list, and those lists form a history of at most ten actions that undo
 * clears with /setblock commands.
 */
package net.pribemex.laserplace;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1268;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_3965;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class main implements ClientModInitializer {

    /**
     * These stay null until onInitializeClient assigns them, which it does before registering the
     * tick handler that reads them.
     */
    private class_304 laserToggleKey;
    private class_304 rayCastKey;
    private class_304 cardinalToggleKey;
    private class_304 undoKey;
    /**
     * laserEnabled follows the last range command sent and gates the place key; cardinalMode, on
     * by default, picks axis-aligned fills over a free 3D line.
     */
    private boolean laserEnabled = false;
    private boolean cardinalMode = true;

    /**
     * Newest action at the tail; once the size exceeds MAX_UNDO_ACTIONS the head is dropped, so
     * with 10 the eleventh stored action evicts the first.
     */
    private final Deque<List<class_2338>> placementHistory = new ArrayDeque<>();
    private static final int MAX_UNDO_ACTIONS = 10;

    /**
     * One shared category for all four bindings, built from the pair "laserplace", "controls".
     */
    private static final class_304.class_11900 CATEGORY = 
        class_304.class_11900.method_74698(class_2960.method_60655("laserplace", "controls"));

    @Override
    public void onInitializeClient() {
        laserToggleKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.laserplace.toggle", class_3675.class_307.field_1668, GLFW.GLFW_KEY_B, CATEGORY));
        rayCastKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.laserplace.place", class_3675.class_307.field_1668, GLFW.GLFW_KEY_V, CATEGORY));
        cardinalToggleKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.laserplace.cardinaltoggle", class_3675.class_307.field_1668, GLFW.GLFW_KEY_N, CATEGORY));
        undoKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.laserplace.undo", class_3675.class_307.field_1668, GLFW.GLFW_KEY_Z, CATEGORY));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Each drained press flips the state once, so two presses in one tick cancel out;
            // enabling sets block_interaction_range to 128 to match the reach used in
            // fillLineFromRaycast.
            while (laserToggleKey.method_1436()) {
                laserEnabled = !laserEnabled;
                if (laserEnabled) {
                    runCommand(client, "/attribute " + client.field_1724.method_5477().getString() + " minecraft:block_interaction_range base set 128");
                    client.field_1724.method_7353(class_2561.method_43470("§aLaserPlace ENABLED"), true);
                } else {
                    runCommand(client, "/attribute " + client.field_1724.method_5477().getString() + " minecraft:block_interaction_range base reset");
                    client.field_1724.method_7353(class_2561.method_43470("§cLaserPlace DISABLED"), true);
                }
            }

            while (cardinalToggleKey.method_1436()) {
                cardinalMode = !cardinalMode;
                if (client.field_1724 != null) {
                    client.field_1724.method_7353(class_2561.method_43470(cardinalMode ? "§bCardinal Mode: §aON" : "§bCardinal Mode: §cOFF"), true);
                }
            }

            // Presses are only consumed while the laser is enabled
            while (rayCastKey.method_1436() && laserEnabled) {
                // A fresh list per press records only cells that were actually placed; empty lists
                // are not stored, so an undo never spends itself on a press that changed nothing.
                List<class_2338> placedBlocksInAction = new ArrayList<>();
                fillLineFromRaycast(client, placedBlocksInAction);
                if (!placedBlocksInAction.isEmpty()) {
                    placementHistory.addLast(placedBlocksInAction);
                    if (placementHistory.size() > MAX_UNDO_ACTIONS) {
                        placementHistory.removeFirst();
                    }
                }
            }
            
            // Each drained press pops one action, so several presses in one tick undo several
            // lines.
            while (undoKey.method_1436()) {
                undoLastAction(client);
            }
        });
    }

    /**
     * Pops the newest action and sends one /setblock air command per recorded cell, clearing it
     * whatever now occupies it.
     */
    private void undoLastAction(class_310 client) {
        if (placementHistory.isEmpty()) {
            if (client.field_1724 != null) {
                client.field_1724.method_7353(class_2561.method_43470("§eNothing to undo."), true);
            }
            return;
        }

        List<class_2338> lastAction = placementHistory.removeLast();
        for (class_2338 pos : lastAction) {
            String command = String.format("/setblock %d %d %d minecraft:air", pos.method_10263(), pos.method_10264(), pos.method_10260());
            runCommand(client, command);
        }
        
        if (client.field_1724 != null) {
            client.field_1724.method_7353(class_2561.method_43470("§aLast action undone."), true);
        }
    }

    /**
     * Callers write commands with a leading slash and substring(1) strips that first character, so
     * a command passed without one would lose its first letter.
     */
    private void runCommand(class_310 client, String command) {
        if (client.field_1724 != null) {
            client.field_1724.field_3944.method_45730(command.substring(1));
        }
    }

    private void fillLineFromRaycast(class_310 client, List<class_2338> actionLog) {
        if (client.field_1724 == null || client.field_1687 == null) return;

        // Same 128 as the range the toggle sets; any result whose type is not field_1332 returns
        // before anything is placed.
        double reach = 128.0;
        class_239 hitResult = client.field_1724.method_5745(reach, 1.0F, false);

        if (hitResult.method_17783() != class_239.class_240.field_1332) return;
        
        class_3965 blockHitResult = (class_3965) hitResult;
        class_2338 targetBlockPos = blockHitResult.method_17777();
        class_2338 playerPos = client.field_1724.method_24515();

        // The hit face's axis picks which coordinate varies, running inclusively from the player's
        // value to the target's; e.g. player y 64, target y 70 in the y-varying case tries y 64
        // through 70 at the target's x and z.
        if (cardinalMode) {
            class_2350 side = blockHitResult.method_17780();
            
            switch (side.method_10166()) {
                case field_11052:
                    for (int y = Math.min(playerPos.method_10264(), targetBlockPos.method_10264()); y <= Math.max(playerPos.method_10264(), targetBlockPos.method_10264()); y++) {
                        placeBlock(new class_2338(targetBlockPos.method_10263(), y, targetBlockPos.method_10260()), actionLog);
                    }
                    break;
                case field_11048:
                    for (int x = Math.min(playerPos.method_10263(), targetBlockPos.method_10263()); x <= Math.max(playerPos.method_10263(), targetBlockPos.method_10263()); x++) {
                        placeBlock(new class_2338(x, targetBlockPos.method_10264(), targetBlockPos.method_10260()), actionLog);
                    }
                    break;
                case field_11051:
                    for (int z = Math.min(playerPos.method_10260(), targetBlockPos.method_10260()); z <= Math.max(playerPos.method_10260(), targetBlockPos.method_10260()); z++) {
                        placeBlock(new class_2338(targetBlockPos.method_10263(), targetBlockPos.method_10264(), z), actionLog);
                    }
                    break;
            }
        } else {
            // Flooring each coordinate keeps negatives correct: -0.5 maps to -1, where an int cast
            // alone would give 0.
            class_243 playerEyes = client.field_1724.method_5836(1.0f);
            class_2338 eyeBlockPos = new class_2338((int) Math.floor(playerEyes.field_1352), (int) Math.floor(playerEyes.field_1351), (int) Math.floor(playerEyes.field_1350));
            drawLineBetweenBlocks(eyeBlockPos, targetBlockPos, actionLog);
        }
    }

    /**
     * 3D Bresenham: the axis with the largest delta steps every iteration, and the error terms p1,
     * p2 decide when the other two step. E.g. (0,0,0) to (4,2,0) visits
     * (0,0),(1,1),(2,1),(3,2),(4,2) in x,y, each placed one y higher.
     */
    private void drawLineBetweenBlocks(class_2338 start, class_2338 end, List<class_2338> actionLog) {
        class_310 client = class_310.method_1551();
        if (client.field_1687 == null) return;
        
        int x1 = start.method_10263(), y1 = start.method_10264(), z1 = start.method_10260();
        int x2 = end.method_10263(), y2 = end.method_10264(), z2 = end.method_10260();

        int dx = Math.abs(x2 - x1);
        int dy = Math.abs(y2 - y1);
        int dz = Math.abs(z2 - z1);

        int xs = x1 < x2 ? 1 : -1;
        int ys = y1 < y2 ? 1 : -1;
        int zs = z1 < z2 ? 1 : -1;

        // Ties favour x, then y; when start equals end no loop runs and only the end cell is
        // placed.
        if (dx >= dy && dx >= dz) {
            int p1 = 2 * dy - dx;
            int p2 = 2 * dz - dx;
            while (x1 != x2) {
                // Every cell, including the final one, is shifted up by one in y, so the placed
                // line runs one block above the computed path.
                placeBlock(new class_2338(x1, y1 + 1, z1), actionLog);
                x1 += xs;
                if (p1 >= 0) { y1 += ys; p1 -= 2 * dx; }
                if (p2 >= 0) { z1 += zs; p2 -= 2 * dx; }
                p1 += 2 * dy;
                p2 += 2 * dz;
            }
        } else if (dy >= dx && dy >= dz) {
            int p1 = 2 * dx - dy;
            int p2 = 2 * dz - dy;
            while (y1 != y2) {
                placeBlock(new class_2338(x1, y1 + 1, z1), actionLog);
                y1 += ys;
                if (p1 >= 0) { x1 += xs; p1 -= 2 * dy; }
                if (p2 >= 0) { z1 += zs; p2 -= 2 * dy; }
                p1 += 2 * dx;
                p2 += 2 * dz;
            }
        } else {
            int p1 = 2 * dy - dz;
            int p2 = 2 * dx - dz;
            while (z1 != z2) {
                placeBlock(new class_2338(x1, y1 + 1, z1), actionLog);
                z1 += zs;
                if (p1 >= 0) { y1 += ys; p1 -= 2 * dz; }
                if (p2 >= 0) { x1 += xs; p2 -= 2 * dz; }
                p1 += 2 * dy;
                p2 += 2 * dx;
            }
        }
        // The loops stop before reaching the end point, so it is placed here.
        placeBlock(new class_2338(x2, y2 + 1, z2), actionLog);
    }

    private void placeBlock(class_2338 posToPlace, List<class_2338> actionLog) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null || client.field_1761 == null || client.field_1687 == null) return;
        
        // Cells whose state fails method_26215 are skipped and not logged; in cardinal mode this
        // skips the target block, which lies on the run.
        if (!client.field_1687.method_8320(posToPlace).method_26215()) return;

        class_243 playerEyes = client.field_1724.method_5836(1.0f);
        
        class_243 targetCenter = class_243.method_24953(posToPlace);
        // A hit is built half a block back from the cell centre toward the eyes, on the face
        // derived from the eye-to-centre direction, as if the player had clicked that face.
        class_243 direction = targetCenter.method_1020(playerEyes).method_1029();

        class_2350 face = class_2350.method_10142(direction.field_1352, direction.field_1351, direction.field_1350).method_10153();

        class_3965 hitResult = new class_3965(
            targetCenter.method_1020(direction.method_1021(0.5)),
            face,
            posToPlace,
            false
        );

        // Only a result passing method_23665 is logged for undo; method_6104 runs for the same
        // hand either way.
        boolean placed = client.field_1761.method_2896(client.field_1724, class_1268.field_5808, hitResult).method_23665();
        client.field_1724.method_6104(class_1268.field_5808);
        
        if (placed) actionLog.add(posToPlace);
    }
}

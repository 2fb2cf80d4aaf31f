/*
 * Plays scripted lines through the stub game and checks the commands sent, the action-bar texts
 * and the set of solid blocks. Each test begins with a fresh load, which builds a new client and
 * reruns the mod's entrypoints. It then holds that client's live lists, so later plays appear in
 * them.
 */
package net.pribemex.laserplace;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LaserPlaceTest {
    private List<String> commands, actionBar;
    private Set<class_2338> solid;

    @BeforeEach
    void load() throws Exception {
        // Both registries are static and load adds to them, so they are cleared to keep earlier
        // tests' keys and listeners out.
        KeyBindingHelper.BINDINGS.clear();
        ClientTickEvents.END_CLIENT_TICK.clear();
        Game.load();
        class_310 client = class_310.method_1551();
        commands = client.field_1724.field_3944.commands;
        actionBar = client.field_1724.actionBar;
        solid = client.field_1687.solid;
    }

    private void play(String... lines) {
        for (String line : lines) Game.play(line);
    }

    private static class_2338 at(int x, int y, int z) {
        return new class_2338(x, y, z);
    }

    @Test
    void loadingLogsAndRegistersFourNamedKeys() throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log));
        // A second load catches the greeting on stderr; this method clears the registries again,
        // so the keys are not doubled.
        load();
        System.setErr(err);
        assertTrue(log.toString().contains("laser-place - Hello Fabric world!"));
        JsonObject names = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/assets/laserplace/lang/en_us.json"))).getAsJsonObject();
        // The codes equal the characters B, V, N and Z, in registration order.
        assertEquals("BVNZ".chars().boxed().toList(), KeyBindingHelper.BINDINGS.stream().map(key -> key.keyCode).toList());
        for (class_304 key : KeyBindingHelper.BINDINGS) {
            assertEquals(new class_2960("laserplace", "controls"), key.category.id());
            assertTrue(names.has(key.translationKey), key.translationKey);
        }
        assertTrue(names.has("key.category.laserplace.controls"));
    }

    @Test
    void laserKeySetsThenResetsTheReach() {
        play("press B", "press B");
        assertEquals(List.of("attribute Player minecraft:block_interaction_range base set 128", "attribute Player minecraft:block_interaction_range base reset"), commands);
        assertEquals(List.of("§aLaserPlace ENABLED", "§cLaserPlace DISABLED"), actionBar);
    }

    @Test
    void cardinalKeyTurnsTheModeOffThenOn() {
        play("press N", "press N");
        assertEquals(List.of("§bCardinal Mode: §cOFF", "§bCardinal Mode: §aON"), actionBar);
    }

    @Test
    void cardinalPlaceFillsOnlyTheAirAlongTheAxisOfTheFaceHit() {
        play("press B", "stand 0 64 0", "block 3 65 1", "look 2 0 1", "press V", "stand 9 64 0", "block 10 65 3", "look 1 0 3", "press V",
            "stand 0 64 8", "block 3 60 9", "block 3 63 9", "look 3 -5 1", "press V", "press Z");
        // Only the third action is undone: its fill of y 61, 62 and 64 at x 3, z 9 skips the solid
        // 63 and returns as air in commands 1 to 3.
        assertEquals(Set.of(at(0, 65, 1), at(1, 65, 1), at(2, 65, 1), at(3, 65, 1), at(10, 65, 0), at(10, 65, 1), at(10, 65, 2), at(10, 65, 3), at(3, 60, 9), at(3, 63, 9)), solid);
        assertEquals(List.of("setblock 3 61 9 minecraft:air", "setblock 3 62 9 minecraft:air", "setblock 3 64 9 minecraft:air"), commands.subList(1, 4));
    }

    @Test
    void freePlaceFillsTheLineFromTheEyesOneBlockUp() {
        // The ray from the eyes at 0.5 65.62 0.5 first meets 4 63 2 near y 63.77, through its west
        // face.
        play("press B", "press N", "stand 0 64 0", "block 4 63 2", "look 4 -2.12 2", "press V");
        assertEquals(Set.of(at(0, 66, 0), at(1, 65, 1), at(2, 65, 1), at(3, 64, 2), at(4, 64, 2), at(4, 63, 2)), solid);
    }

    @Test
    void placeDoesNothingWithTheLaserOffOrNoBlockInReach() {
        // After B, the block at x -129 has its near face 128.5 blocks from the eyes, past the
        // reach of 128, so this place misses too.
        play("stand 0 64 0", "block 3 65 0", "look 1 0 0", "press V", "press B", "block -129 65 0", "look -1 0 0", "press V", "press Z");
        assertEquals(Set.of(at(3, 65, 0), at(-129, 65, 0)), solid);
        assertEquals(List.of("§aLaserPlace ENABLED", "§eNothing to undo."), actionBar);
    }

    @Test
    void undoTakesBackTheLastTenActionsOneByOne() {
        play("press B");
        // The interaction stub refuses 0 65 z, where the eyes are, so each action fills only 1 65
        // z.
        for (int z = 0; z <= 10; z++) play("stand 0 64 " + z, "block 2 65 " + z, "press V");
        for (int i = 0; i <= 10; i++) play("press Z");
        assertEquals(List.of("setblock 1 65 10 minecraft:air", "setblock 1 65 9 minecraft:air"), commands.subList(1, 3));
        // Index 0 holds the enable message, so ten undos succeed and the eleventh finds nothing,
        // leaving the first row.
        assertEquals(List.of("§aLast action undone.", "§eNothing to undo."), actionBar.subList(10, 12));
        assertTrue(solid.contains(at(1, 65, 0)));
    }
}

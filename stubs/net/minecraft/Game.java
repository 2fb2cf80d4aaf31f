// Stand-in for the game and Fabric Loader: loads the mod's entrypoints from fabric.mod.json, then plays the words typed on standard input.
package net.minecraft;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;

public class Game {
    public static void main(String[] args) throws Exception {
        load();
        new BufferedReader(new InputStreamReader(System.in)).lines().filter(line -> !line.isBlank()).forEach(Game::play);
    }

    public static void load() throws Exception {
        class_310.instance = new class_310();
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Game.class.getResourceAsStream("/fabric.mod.json")))
            .getAsJsonObject().getAsJsonObject("entrypoints");
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
        }
    }

    public static void play(String line) {
        System.out.println("> " + line);
        String[] words = line.trim().split("\\s+");
        class_310 client = class_310.instance;
        if (words[0].equals("press")) {
            for (class_304 binding : KeyBindingHelper.BINDINGS) {
                if (binding.keyCode == Character.toUpperCase(words[1].charAt(0))) binding.timesPressed++;
            }
            // Each press runs exactly one end-of-tick round; Minecraft ticks about twenty times a
            // second whether or not keys are pressed.
            ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.onEndTick(client));
            return;
        }
        double x = Double.parseDouble(words[1]), y = Double.parseDouble(words[2]), z = Double.parseDouble(words[3]);
        switch (words[0]) {
            case "block" -> client.field_1687.solid.add(new class_2338((int) x, (int) y, (int) z));
            case "stand" -> client.field_1724.feet = new class_243(x + 0.5, y, z + 0.5);
            case "look" -> client.field_1724.look = new class_243(x, y, z);
        }
    }
}

// Stand-in for Minecraft's network handler and server: keeps the commands, carries out setblock X Y Z minecraft:air.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_634 {
    public final List<String> commands = new ArrayList<>();

    public void method_45730(String command) {
        commands.add(command);
        System.out.println("command: " + command);
        if (command.matches("setblock -?\\d+ -?\\d+ -?\\d+ minecraft:air")) {
            String[] words = command.split(" ");
            class_2338 pos = new class_2338(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
            if (class_310.method_1551().field_1687.solid.remove(pos)) System.out.println("air: " + pos);
        }
    }
}

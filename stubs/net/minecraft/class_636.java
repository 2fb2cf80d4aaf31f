// Stand-in for Minecraft's interaction manager: the held block fills the hit block, unless the player stands there.
package net.minecraft;

public class class_636 {
    public class_1269 method_2896(class_746 player, class_1268 hand, class_3965 hit) {
        class_2338 pos = hit.method_17777();
        if (pos.equals(player.method_24515()) || pos.equals(class_746.blockOf(player.method_5836(1)))) return new class_1269(false);
        class_310.method_1551().field_1687.solid.add(pos);
        System.out.println("solid: " + pos);
        return new class_1269(true);
    }
}

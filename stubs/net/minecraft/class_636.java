// Stand-in for Minecraft's interaction manager: using the held block on a hit makes the hit block solid.
package net.minecraft;

public class class_636 {
    public void method_2896(class_746 player, class_1268 hand, class_3965 hit) {
        class_310.method_1551().field_1687.solid.add(hit.method_17777());
        System.out.println("solid: " + hit.method_17777());
    }
}

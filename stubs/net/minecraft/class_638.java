// Stand-in for Minecraft's client world: all air but the blocks made solid.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_638 {
    public final Set<class_2338> solid = new HashSet<>();

    public class_2680 method_8320(class_2338 pos) {
        return solid.contains(pos) ? class_2680.SOLID : class_2680.AIR;
    }
}

// Stand-in for Minecraft's block state: air or a solid block.
package net.minecraft;

public enum class_2680 {
    AIR, SOLID;

    public boolean method_26215() {
        return this == AIR;
    }
}

// Stand-in for Minecraft's block faces: each axis's negative face, then its positive one.
package net.minecraft;

public enum class_2350 {
    WEST, EAST, DOWN, UP, NORTH, SOUTH;

    public class_2351 method_10166() {
        return class_2351.values()[ordinal() / 2];
    }

    public class_2350 method_10153() {
        return values()[ordinal() ^ 1];
    }

    public static class_2350 method_10142(double x, double y, double z) {
        int axis = Math.abs(x) >= Math.max(Math.abs(y), Math.abs(z)) ? 0 : Math.abs(y) >= Math.abs(z) ? 1 : 2;
        return values()[axis * 2 + ((axis == 0 ? x : axis == 1 ? y : z) > 0 ? 1 : 0)];
    }

    public enum class_2351 { field_11048, field_11052, field_11051 }
}

// Stand-in for Minecraft's client: the one client, with its player, world and interaction manager.
package net.minecraft;

public class class_310 {
    static class_310 instance;

    public final class_746 field_1724 = new class_746();
    public final class_638 field_1687 = new class_638();
    public final class_636 field_1761 = new class_636();

    public static class_310 method_1551() {
        return instance;
    }
}

// Stand-in for Minecraft's action result: whether the action was accepted.
package net.minecraft;

public record class_1269(boolean method_23665) {
}

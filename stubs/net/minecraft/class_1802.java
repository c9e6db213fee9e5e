// Stand-in for Minecraft's Items: TNT.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8626 = new class_1792("tnt");
}

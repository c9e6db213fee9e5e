// Stand-in for Blaze3D's RenderSystem: the global matrix that items are drawn with.
package com.mojang.blaze3d.systems;

import net.minecraft.class_4587;

public class RenderSystem {
    public static final class_4587 MATRIX = new class_4587();

    public static void pushMatrix() {
        MATRIX.method_22903();
    }

    public static void translatef(float x, float y, float z) {
        MATRIX.method_22904(x, y, z);
    }

    public static void scalef(float x, float y, float z) {
        // Only x applies, to both axes.
        MATRIX.method_22905(x, y, z);
    }

    public static void popMatrix() {
        MATRIX.method_22909();
    }
}

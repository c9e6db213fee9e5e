// Stand-in for Minecraft's ItemRenderer: prints the item where RenderSystem's matrix puts it.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

public class class_918 {
    public void method_4023(class_1799 stack, int x, int y) {
        System.out.printf("item %s at %s scale %.2f%n", stack.item.name, RenderSystem.MATRIX.at(x, y), RenderSystem.MATRIX.scale());
    }
}

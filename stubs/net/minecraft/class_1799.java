// Stand-in for Minecraft's ItemStack: the item it holds.
package net.minecraft;

public class class_1799 {
    final class_1792 item;

    public class_1799(class_1792 item) {
        this.item = item;
    }
}

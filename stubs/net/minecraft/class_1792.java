// Stand-in for Minecraft's Item: its name.
package net.minecraft;

public class class_1792 {
    final String name;

    class_1792(String name) {
        this.name = name;
    }
}

// Stand-in for Minecraft's LiteralText: a plain string.
package net.minecraft;

public class class_2585 {
    final String text;

    public class_2585(String text) {
        this.text = text;
    }
}

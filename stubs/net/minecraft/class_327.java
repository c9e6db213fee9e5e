// Stand-in for Minecraft's TextRenderer: 6 px a character, drawing prints the text where it lands.
package net.minecraft;

public class class_327 {
    public int method_1727(String text) {
        // Real widths vary per glyph.
        return text.length() * 6;
    }

    public void method_1720(class_4587 matrices, String text, float x, float y, int color) {
        System.out.printf("text \"%s\" at %s scale %.2f #%08X%n", text, matrices.at(x, y), matrices.scale(), color);
    }
}

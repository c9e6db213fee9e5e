// Stand-in for Minecraft's Screen: its size, the draw helpers, and input that does nothing unless overridden.
package net.minecraft;

public class class_437 {
    protected final class_2585 title;
    protected class_310 field_22787;
    protected class_327 field_22793;
    protected int field_22789;
    protected int field_22790;

    protected class_437(class_2585 title) {
        this.title = title;
    }

    void init(class_310 client, int width, int height) {
        field_22787 = client;
        field_22793 = client.field_1772;
        field_22789 = width;
        field_22790 = height;
    }

    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
    }

    public void method_25420(class_4587 matrices) {
        method_25294(matrices, 0, 0, field_22789, field_22790, 0xC0101010);
    }

    public static void method_25294(class_4587 matrices, int x1, int y1, int x2, int y2, int color) {
        System.out.printf("fill %s %s #%08X%n", matrices.at(x1, y1), matrices.at(x2, y2), color);
    }

    public static void method_27534(class_4587 matrices, class_327 renderer, class_2585 text, int x, int y, int color) {
        renderer.method_1720(matrices, text.text, x - renderer.method_1727(text.text) / 2, y, color);
    }

    /**
     * These input methods only return false here; Minecraft's Screen passes mouse events on to its
     * child widgets.
     */
    public boolean method_25402(double mouseX, double mouseY, int button) {
        return false;
    }

    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        return false;
    }

    public boolean method_25406(double mouseX, double mouseY, int button) {
        return false;
    }

    public boolean method_25401(double mouseX, double mouseY, double amount) {
        return false;
    }

    public boolean method_25421() {
        return true;
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }
}

// Stand-in for Minecraft's MinecraftClient: the running game as the mod sees it.
package net.minecraft;

public class class_310 {
    private static class_310 instance;
    public final class_1297 field_1724 = new class_1297(0, 64, 0);
    public class_638 field_1687 = new class_638();
    public final class_315 field_1690 = new class_315();
    public class_437 field_1755;
    public final class_327 field_1772 = new class_327();
    private final class_918 itemRenderer = new class_918();
    private final class_1144 soundManager = new class_1144();

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_918 method_1480() {
        return itemRenderer;
    }

    public class_1144 method_1483() {
        return soundManager;
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            // Every screen gets a fixed 427 by 240 size here, where Minecraft uses the window's
            // scaled size.
            screen.init(this, 427, 240);
        }
        System.out.println("screen " + (screen == null ? "none" : screen.getClass().getSimpleName()));
    }
}

// Stand-in for Minecraft's Entity: an id, a position, alive or removed, glowing or not.
package net.minecraft;

public class class_1297 {
    private static int lastId;
    private final int id = ++lastId;
    private final double x;
    private final double y;
    private final double z;
    protected boolean removed;
    private boolean glowing;

    public class_1297(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void tick() {
    }

    public boolean method_5805() {
        return !removed;
    }

    public void method_5834(boolean glowing) {
        this.glowing = glowing;
    }

    public boolean isGlowing() {
        return glowing;
    }

    /**
     * The box here is a point with no size; Minecraft's entity box spans its width and height.
     */
    public class_238 method_5829() {
        return new class_238(x, y, z, x, y, z);
    }

    public double method_5858(class_1297 other) {
        return (x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z);
    }

    public int method_5628() {
        return id;
    }
}

// Stand-in for Minecraft's TntEntity: the fuse counts down each tick; at 0 it explodes and is removed.
package net.minecraft;

public class class_1541 extends class_1297 {
    private int fuse;

    public class_1541(double x, double y, double z, int fuse) {
        super(x, y, z);
        this.fuse = fuse;
    }

    @Override
    public void tick() {
        if (--fuse <= 0) {
            removed = true;
        }
    }

    public int method_6969() {
        return fuse;
    }
}

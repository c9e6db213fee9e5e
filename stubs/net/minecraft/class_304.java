// Stand-in for Minecraft's KeyBinding: counts its key's presses until they are read.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    public static final List<class_304> registered = new ArrayList<>();
    public final int code;
    private int presses;

    public class_304(String name, int code, String category) {
        // Name and category are dropped.
        this.code = code;
    }

    public void press() {
        presses++;
    }

    public boolean method_1436() {
        if (presses == 0) {
            return false;
        }
        presses--;
        return true;
    }
}

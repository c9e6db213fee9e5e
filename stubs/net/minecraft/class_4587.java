// Stand-in for Minecraft's MatrixStack: a stack of 2D translations and scales.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {
    private final Deque<double[]> stack = new ArrayDeque<>();

    public class_4587() {
        stack.push(new double[] {0, 0, 1});
    }

    public void method_22903() {
        stack.push(stack.peek().clone());
    }

    public void method_22904(double x, double y, double z) {
        double[] top = stack.peek();
        top[0] += x * top[2];
        top[1] += y * top[2];
    }

    /**
     * Only x is used, as one scale for both axes; Minecraft's MatrixStack scales each axis
     * separately.
     */
    public void method_22905(float x, float y, float z) {
        stack.peek()[2] *= x;
    }

    public void method_22909() {
        stack.pop();
    }

    public String at(float x, float y) {
        double[] top = stack.peek();
        return Math.round(top[0] + x * top[2]) + "," + Math.round(top[1] + y * top[2]);
    }

    public double scale() {
        return stack.peek()[2];
    }
}

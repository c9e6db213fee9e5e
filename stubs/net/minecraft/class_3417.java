// Stand-in for Minecraft's SoundEvents: the button click.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_15015 = class_2378.field_11156.method_10223(new class_2960("ui.button.click"));
}

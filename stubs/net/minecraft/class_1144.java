// Stand-in for Minecraft's SoundManager: prints the sound it is given.
package net.minecraft;

public class class_1144 {
    public void method_4873(class_1109 sound) {
        System.out.printf("sound %s pitch %.2f volume %.2f%n", sound.event.id, sound.pitch, sound.volume);
    }
}

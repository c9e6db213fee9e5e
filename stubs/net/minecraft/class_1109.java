// Stand-in for Minecraft's PositionedSoundInstance: a sound event with its pitch and volume.
package net.minecraft;

public class class_1109 {
    final class_3414 event;
    final float pitch;
    final float volume;

    private class_1109(class_3414 event, float pitch, float volume) {
        this.event = event;
        this.pitch = pitch;
        this.volume = volume;
    }

    public static class_1109 method_4757(class_3414 event, float pitch, float volume) {
        return new class_1109(event, pitch, volume);
    }

    public static class_1109 method_4758(class_3414 event, float pitch) {
        // The game's version uses volume 0.25, not 1.
        return method_4757(event, pitch, 1.0F);
    }
}

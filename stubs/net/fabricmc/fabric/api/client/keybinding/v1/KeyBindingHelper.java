// Stand-in for Fabric API's KeyBindingHelper: adds a key binding to the game's.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

public class KeyBindingHelper {
    public static class_304 registerKeyBinding(class_304 key) {
        class_304.registered.add(key);
        return key;
    }
}

// Stand-in for Minecraft's Registry: the sound events the game knows, by id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378<T> {
    public static final class_2378<class_3414> field_11156 = new class_2378<>();
    private final Map<String, T> entries = new HashMap<>();

    static {
        for (String id : new String[] {"ui.button.click", "block.note_block.pling"}) {
            class_2960 key = new class_2960(id);
            field_11156.entries.put(key.toString(), new class_3414(key));
        }
    }

    public T method_10223(class_2960 id) {
        return entries.get(id.toString());
    }
}

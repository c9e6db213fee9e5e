// Stand-in for Minecraft's I18n: the loaded translations, filled with String.format.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1074 {
    public static final Map<String, String> translations = new HashMap<>();

    public static String method_4662(String key, Object... args) {
        return String.format(translations.getOrDefault(key, key), args);
    }
}

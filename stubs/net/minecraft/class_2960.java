// Stand-in for Minecraft's Identifier: namespace:path, minecraft when no namespace is given.
package net.minecraft;

public class class_2960 {
    private final String id;

    public class_2960(String id) {
        this.id = id.contains(":") ? id : "minecraft:" + id;
        if (!this.id.matches("[a-z0-9_.-]+:[a-z0-9_.\\-/]+")) {
            throw new IllegalArgumentException("Non [a-z0-9_.-/] character in " + id);
        }
    }

    @Override
    public String toString() {
        return id;
    }
}

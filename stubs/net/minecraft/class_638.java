// Stand-in for Minecraft's ClientWorld: its entities and its time, both advanced by tick().
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class class_638 {
    private final List<class_1297> entities = new ArrayList<>();
    private long time;

    public void add(class_1297 entity) {
        entities.add(entity);
    }

    public void tick() {
        time++;
        entities.forEach(class_1297::tick);
        entities.removeIf(entity -> !entity.method_5805());
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> box.intersects(entity.method_5829()) && filter.test(entity))
                .collect(Collectors.toList());
    }

    public long method_8510() {
        return time;
    }

    public class_1297 method_8469(int id) {
        return entities.stream().filter(entity -> entity.method_5628() == id).findFirst().orElse(null);
    }
}

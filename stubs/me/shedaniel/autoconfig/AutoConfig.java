// Stand-in for Cloth Config's AutoConfig: registers a config class with its serializer and supplies its options screen.
package me.shedaniel.autoconfig;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Supplier;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;
import net.minecraft.class_437;

public class AutoConfig {
    private static final Map<Class<?>, ConfigHolder<?>> holders = new HashMap<>();

    /**
     * Registering a class again replaces its holder and rereads the file in this stub; Cloth
     * Config's AutoConfig refuses a second registration.
     */
    public static <T extends ConfigData> void register(Class<T> type, BiFunction<Config, Class<T>, GsonConfigSerializer<T>> factory) {
        holders.put(type, new ConfigHolder<>(factory.apply(type.getAnnotation(Config.class), type)));
    }

    @SuppressWarnings("unchecked")
    public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> type) {
        return (ConfigHolder<T>) holders.get(type);
    }

    public static Supplier<class_437> getConfigScreen(Class<? extends ConfigData> type, class_437 parent) {
        return () -> new ConfigScreen(getConfigHolder(type), parent);
    }

    public static class ConfigHolder<T extends ConfigData> {
        private final GsonConfigSerializer<T> serializer;
        private final T config;

        ConfigHolder(GsonConfigSerializer<T> serializer) {
            this.serializer = serializer;
            this.config = serializer.deserialize();
        }

        public T getConfig() {
            return config;
        }

        public void save() {
            serializer.serialize(config);
        }
    }
}

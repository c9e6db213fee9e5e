// Stand-in for Cloth Config's GsonConfigSerializer: keeps a config as config/NAME.json in the game directory.
package me.shedaniel.autoconfig.serializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public class GsonConfigSerializer<T extends ConfigData> {
    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    private final Path path;
    private final Class<T> type;

    public GsonConfigSerializer(Config definition, Class<T> type) {
        // The path here is relative to the working directory; Cloth Config's serializer resolves
        // it inside Fabric's config directory.
        this.path = Paths.get("config", definition.name() + ".json");
        this.type = type;
    }

    public void serialize(T config) {
        try {
            Files.createDirectories(path.getParent());
            Files.write(path, gson.toJson(config).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public T deserialize() {
        try {
            if (Files.exists(path)) {
                return gson.fromJson(new String(Files.readAllBytes(path), StandardCharsets.UTF_8), type);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        T config = gson.fromJson("{}", type);
        serialize(config);
        return config;
    }
}

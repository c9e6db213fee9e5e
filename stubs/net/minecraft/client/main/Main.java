// Stand-in game: loads the fabric.mod.json mods on the class path as Fabric does, then plays the player's typed commands.
package net.minecraft.client.main;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1074;
import net.minecraft.class_1541;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import org.lwjgl.glfw.GLFW;

public class Main {
    private static int mouseX;
    private static int mouseY;

    /**
     * Minecraft's Main launches the full game; this stub instead boots the mods and reads one
     * command per line from standard input.
     */
    public static void main(String[] args) throws Exception {
        boot();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            command(line);
        }
    }

    /**
     * Only client entrypoints run here, and each mod's en_us.json is read directly; Fabric Loader
     * also runs main entrypoints.
     */
    @SuppressWarnings("unchecked")
    public static void boot() throws Exception {
        new class_310();
        for (URL url : Collections.list(Main.class.getClassLoader().getResources("fabric.mod.json"))) {
            JsonObject mod = read(url, JsonObject.class);
            URL lang = Main.class.getResource("/assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
            if (lang != null) {
                class_1074.translations.putAll(read(lang, Map.class));
            }
            for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
                ((ClientModInitializer) Class.forName(entrypoint.getAsString()).newInstance()).onInitializeClient();
            }
        }
    }

    private static <T> T read(URL url, Class<T> type) throws IOException {
        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, type);
        }
    }

    public static void command(String line) throws InterruptedException {
        String[] words = line.trim().split("\\s+");
        class_310 client = class_310.method_1551();
        class_437 screen = client.field_1755;
        switch (words[0]) {
            case "tnt":
                client.field_1687.add(new class_1541(Double.parseDouble(words[1]), Double.parseDouble(words[2]),
                        Double.parseDouble(words[3]), words.length > 4 ? Integer.parseInt(words[4]) : 80));
                break;
            case "tick":
                for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) {
                    client.field_1687.tick();
                    ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(client));
                    Thread.sleep(50);
                }
                break;
            case "render":
                HudRenderCallback.EVENT.listeners.forEach(listener -> listener.onHudRender(new class_4587(), 0));
                if (screen != null) {
                    screen.method_25394(new class_4587(), mouseX, mouseY, 0);
                }
                break;
            case "key":
                int code = Integer.parseInt(words[1]);
                if (screen != null) {
                    // With a screen open, only Escape is acted on here; Minecraft passes other
                    // keys on to the screen as well.
                    if (code == GLFW.GLFW_KEY_ESCAPE) {
                        screen.method_25419();
                    }
                } else if (code == GLFW.GLFW_KEY_F1) {
                    client.field_1690.field_1842 = !client.field_1690.field_1842;
                } else {
                    class_304.registered.stream().filter(key -> key.code == code).forEach(class_304::press);
                }
                break;
            case "click":
            case "drag":
            case "release":
            case "scroll":
                int x = Integer.parseInt(words[1]);
                int y = Integer.parseInt(words[2]);
                if (screen != null) {
                    switch (words[0]) {
                        case "click":
                            screen.method_25402(x, y, 0);
                            break;
                        case "drag":
                            screen.method_25403(x, y, 0, x - mouseX, y - mouseY);
                            break;
                        case "release":
                            screen.method_25406(x, y, 0);
                            break;
                        default:
                            screen.method_25401(x, y, Double.parseDouble(words[3]));
                    }
                }
                mouseX = x;
                mouseY = y;
                break;
            default:
                System.out.println("unknown command: " + line);
        }
    }
}

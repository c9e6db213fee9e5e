/*
 * Wires the mod into the client. It registers the config with AutoConfig's Gson serializer, a
 * Right Shift key binding for the menu, an end-of-tick listener and a HUD renderer. On each client
 * tick, TrackerManager updates first, then a fresh MenuScreen opens for every menu-key press still
 * pending. HudRenderer draws separately, whenever the HUD is rendered.
 */
package dev.ua._klaidi4_.spacetnttracker.client;

import dev.ua._klaidi4_.spacetnttracker.client.config.ConfigManager;
import dev.ua._klaidi4_.spacetnttracker.client.managers.TrackerManager;
import dev.ua._klaidi4_.spacetnttracker.client.menu.MenuScreen;
import dev.ua._klaidi4_.spacetnttracker.client.render.HudRenderer;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_304;

import org.lwjgl.glfw.GLFW;

public class SpaceTNTTrackerClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Runs before any listener is registered, so ConfigManager.getInstance finds a holder by
        // the time ticks or HUD draws arrive.
        AutoConfig.register(ConfigManager.class, GsonConfigSerializer::new);

        class_304 menuKey = KeyBindingHelper.registerKeyBinding(
                new class_304("key.spacetnttracker.menu", GLFW.GLFW_KEY_RIGHT_SHIFT, "category.spacetnttracker"));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            TrackerManager.update(client);
            while (menuKey.method_1436()) {
                client.method_1507(new MenuScreen());
            }
        });

        HudRenderCallback.EVENT.register(new HudRenderer());
    }
}

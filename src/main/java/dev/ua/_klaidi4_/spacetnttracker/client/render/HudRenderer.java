/*
 * Draws a HUD marker for the tracker's nearest TNT entity: an item icon at the configured position
 * and scale, and optionally a countdown below it whose color goes from green through yellow to
 * red. Settings come from ConfigManager and the TNT and remaining time from TrackerManager, read
 * fresh each frame, and nothing is drawn when tracking is off or no TNT is found.
 */
package dev.ua._klaidi4_.spacetnttracker.client.render;

import com.mojang.blaze3d.systems.RenderSystem;

import dev.ua._klaidi4_.spacetnttracker.client.config.ConfigManager;
import dev.ua._klaidi4_.spacetnttracker.client.managers.TrackerManager;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1074;
import net.minecraft.class_1541;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_4587;

public class HudRenderer implements HudRenderCallback {
    
    @Override
    public void onHudRender(class_4587 matrices, float tickDelta) {
        class_310 client = class_310.method_1551();
        
        if (client.field_1690.field_1842 || client.field_1755 != null) {
            return;
        }
        
        ConfigManager config = ConfigManager.getInstance();
        if (!config.isEnabled()) {
            return;
        }
        
        class_1541 tnt = TrackerManager.getNearestTnt();
        if (tnt == null) {
            return;
        }

        // Read only after a TNT was found, so the timer is never shown without an icon.
        double secondsLeft = TrackerManager.getSecondsLeft();
        
        int tntX = config.getTntX();
        int tntY = config.getTntY();
        // Config stores scales as tenths, so a stored 15 gives a 1.5x scale.
        float tntScale = config.getTntScale() / 10.0f;
        float textScale = config.getTextScale() / 10.0f;

        // The push and pop keep this translate and scale from leaking into later HUD drawing.
        RenderSystem.pushMatrix();
        RenderSystem.translatef(tntX, tntY, 0);
        RenderSystem.scalef(tntScale, tntScale, 1.0f);
        client.method_1480().method_4023(new class_1799(class_1802.field_8626), 0, 0);
        RenderSystem.popMatrix();

        if (config.isShowTimer()) {
            matrices.method_22903();
            // Puts the text 2 pixels below the scaled 16-pixel icon: at scale 1.5 that is 26
            // pixels down.
            matrices.method_22904(tntX, tntY + (16 * tntScale) + 2, 0);
            matrices.method_22905(textScale, textScale, 1.0f);

            String seconds = String.format("%.2f", secondsLeft);
            String textToRender = class_1074.method_4662("text.spacetnttracker.seconds", seconds);

            int textColor = calculateTextColor(secondsLeft);

            // Center the text horizontally under the 16px item icon
            float textX = ((8 * tntScale) / textScale) - (client.field_1772.method_1727(textToRender) / 2f);

            client.field_1772.method_1720(matrices, textToRender, textX, 0, textColor);
            
            matrices.method_22909();
        }
    }

    /**
     * Above 3 s the result is fixed green, from 3 to 1.5 s it blends to yellow, and below 1.5 s to
     * red: at 2.25 s, t is 0.5, so red is 0xAA and the color is 0xFFAAFF55.
     */
    private int calculateTextColor(double seconds) {
        int green = 0xFF55FF55;

        if (seconds > 3.0) {
            return green;
        }

        if (seconds > 1.5) {
            float percentage = (float)((seconds - 1.5) / (3.0 - 1.5));
            
            int r = (int) lerp(0xFF, 0x55, percentage);
            int g = (int) lerp(0xFF, 0xFF, percentage);
            int b = (int) lerp(0x55, 0x55, percentage);
            
            // Keeps full alpha and packs the channels as ARGB.
            return 0xFF000000 | (r << 16) | (g << 8) | b;
        } 
        else {
            float percentage = (float)(seconds / 1.5);
            
            int r = (int) lerp(0xFF, 0xFF, percentage);
            int g = (int) lerp(0x55, 0xFF, percentage);
            int b = (int) lerp(0x55, 0x55, percentage);
            
            return 0xFF000000 | (r << 16) | (g << 8) | b;
        }
    }
    
    private float lerp(float start, float end, float t) {
        return start + t * (end - start);
    }
}

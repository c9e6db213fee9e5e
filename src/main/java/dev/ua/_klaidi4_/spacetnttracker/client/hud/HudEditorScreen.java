/*
 * Lets the player move and resize the tracker's on-screen widget by previewing it inside a
 * highlighted box, with sample text for 3.00 seconds. The render, mouse-press, drag, release and
 * scroll overrides each rebuild the same box geometry from ConfigManager's position and
 * tenths-based scales, so the hit area matches what is drawn only while these copies stay
 * identical. A left press inside the box starts a drag that writes new coordinates straight into
 * the config. Release saves the config through AutoConfig, and the closing override saves it again
 * and returns to the parent screen.
 */
package dev.ua._klaidi4_.spacetnttracker.client.hud;

import com.mojang.blaze3d.systems.RenderSystem;

import dev.ua._klaidi4_.spacetnttracker.client.config.ConfigManager;

import me.shedaniel.autoconfig.AutoConfig;

import net.minecraft.class_1074;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2585;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_4587;

public class HudEditorScreen extends class_437 {
    private final class_437 parent;
    private final ConfigManager config;

    /**
     * Drag state shared by press, drag and release. The offsets keep the grab point fixed relative
     * to the widget origin: a press 5 px right of tntX keeps tntX 5 px left of the cursor for the
     * whole drag.
     */
    private boolean isDragging = false;
    private int dragOffsetX = 0;
    private int dragOffsetY = 0;

    public HudEditorScreen(class_437 parent) {
        super(new class_2585("HUD Editor"));
        this.parent = parent;
        this.config = ConfigManager.getInstance();
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        this.method_25420(matrices);
        class_310 mc = class_310.method_1551();

        int tntX = config.getTntX();
        int tntY = config.getTntY();
        // Scales are stored as integers in tenths, so a stored 15 means 1.5x.
        float tntScale = config.getTntScale() / 10.0F;
        float textScale = config.getTextScale() / 10.0F;

        String dummyText = class_1074.method_4662("text.spacetnttracker.seconds", "3.00");
        float dummyTextWidth = mc.field_1772.method_1727(dummyText) * textScale;
        float dummyIconWidth = 16 * tntScale;
        int totalContentWidth = (int) Math.max(dummyIconWidth, dummyTextWidth);
        // Pads the wider of icon and text by 8 px on each side, and stacks the icon height, a 12
        // px text line and 12 px of padding. For example, scales of 1.0 and text 30 px wide give a
        // 46x40 box.
        int boxWidth = totalContentWidth + 16;
        int boxHeight = (int) (16 * tntScale + 12 * textScale) + 12;

        // Centers the box on the icon's middle. boxWidth / 2 is integer division, so with the
        // numbers above boxX = tntX + 8 - 23 = tntX - 15, and boxY sits 6 px above the icon.
        int boxX = (int) (tntX + dummyIconWidth / 2f - boxWidth / 2);
        int boxY = tntY - 6;

        boolean hovered = isHovered(mouseX, mouseY, boxX, boxY, boxWidth, boxHeight);
        int bgColor = hovered ? 0x44FFFFFF : 0x1AFFFFFF;
        int borderColor = hovered ? 0xAAFFFFFF : 0x44FFFFFF;

        // Each of the two overlapping fills is inset 1 px on one axis, which leaves the corner
        // pixels empty for a rounded look. The four border strips are inset 2 px so they meet
        // those cut corners.
        method_25294(matrices, boxX, boxY + 1, boxX + boxWidth, boxY + boxHeight - 1, bgColor);
        method_25294(matrices, boxX + 1, boxY, boxX + boxWidth - 1, boxY + boxHeight, bgColor);
        method_25294(matrices, boxX + 2, boxY, boxX + boxWidth - 2, boxY + 1, borderColor);
        method_25294(matrices, boxX + 2, boxY + boxHeight - 1, boxX + boxWidth - 2, boxY + boxHeight, borderColor);
        method_25294(matrices, boxX, boxY + 2, boxX + 1, boxY + boxHeight - 2, borderColor);
        method_25294(matrices, boxX + boxWidth - 1, boxY + 2, boxX + boxWidth, boxY + boxHeight - 2, borderColor);

        drawDummyTntWidget(matrices, tntX, tntY, tntScale, textScale, dummyText, mc);

        String instruction = class_1074.method_4662("text.spacetnttracker.drag_instruction");
        method_27534(matrices, this.field_22793, new class_2585(instruction), this.field_22789 / 2, 20, 0xFFFFFF);

        super.method_25394(matrices, mouseX, mouseY, delta);
    }

    private void drawDummyTntWidget(class_4587 matrices, int x, int y, float tntScale, float textScale, String text, class_310 mc) {
        // The icon is positioned with RenderSystem's own matrix stack rather than matrices, so its
        // push and pop must stay paired here; the text below uses matrices instead.
        RenderSystem.pushMatrix();
        RenderSystem.translatef(x, y, 0);
        RenderSystem.scalef(tntScale, tntScale, 1.0f);
        mc.method_1480().method_4023(new class_1799(class_1802.field_8626), 0, 0);
        RenderSystem.popMatrix();

        matrices.method_22903();
        matrices.method_22904(x, y + 16 * tntScale + 2, 0);
        matrices.method_22905(textScale, textScale, 1.0f);
        // Inside the text scale, 8 * tntScale / textScale is the icon's horizontal center in
        // scaled units, and subtracting half the unscaled text width centers the text under it.
        // For example, tntScale 2 and textScale 1 put the text center 16 px right of x.
        float textOffsetX = (8 * tntScale / textScale) - (mc.field_1772.method_1727(text) / 2.0f);
        mc.field_1772.method_1720(matrices, text, textOffsetX, 0, 0xFF55FF55);
        matrices.method_22909();
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Only button 0 can start a drag; other buttons, and presses outside the box, fall through
        // to the superclass.
        if (button == 0) {
            float tntScale = config.getTntScale() / 10.0F;
            float textScale = config.getTextScale() / 10.0F;
            class_310 mc = class_310.method_1551();
            String dummyText = class_1074.method_4662("text.spacetnttracker.seconds", "3.00");
            float dummyTextWidth = mc.field_1772.method_1727(dummyText) * textScale;
            float dummyIconWidth = 16 * tntScale;
            int totalContentWidth = (int) Math.max(dummyIconWidth, dummyTextWidth);
            int boxWidth = totalContentWidth + 16;
            int boxHeight = (int) (16 * tntScale + 12 * textScale) + 12;
            int boxX = (int) (config.getTntX() + dummyIconWidth / 2f - boxWidth / 2);
            int boxY = config.getTntY() - 6;

            if (isHovered((int)mouseX, (int)mouseY, boxX, boxY, boxWidth, boxHeight)) {
                isDragging = true;
                dragOffsetX = (int)mouseX - config.getTntX();
                dragOffsetY = (int)mouseY - config.getTntY();
                return true;
            }
        }
        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        // While a drag is active, movement with any button moves the widget. The config changes on
        // every move but is saved only on release.
        if (isDragging) {
            config.setTntX((int)mouseX - dragOffsetX);
            config.setTntY((int)mouseY - dragOffsetY);
            return true;
        }
        return super.method_25403(mouseX, mouseY, button, deltaX, deltaY);
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        // Saving here stores the final position once per drag rather than on every move.
        if (button == 0 && isDragging) {
            isDragging = false;
            AutoConfig.getConfigHolder(ConfigManager.class).save();
            return true;
        }
        return super.method_25406(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double amount) {
        float tntScale = config.getTntScale() / 10.0F;
        float textScale = config.getTextScale() / 10.0F;
        class_310 mc = class_310.method_1551();
        String dummyText = class_1074.method_4662("text.spacetnttracker.seconds", "3.00");
        float dummyTextWidth = mc.field_1772.method_1727(dummyText) * textScale;
        float dummyIconWidth = 16 * tntScale;
        int totalContentWidth = (int) Math.max(dummyIconWidth, dummyTextWidth);
        int boxWidth = totalContentWidth + 16;
        int boxHeight = (int) (16 * tntScale + 12 * textScale) + 12;
        int boxX = (int) (config.getTntX() + dummyIconWidth / 2f - boxWidth / 2);
        int boxY = config.getTntY() - 6;

        if (isHovered((int)mouseX, (int)mouseY, boxX, boxY, boxWidth, boxHeight)) {
            // Any positive amount counts as one step up and anything else as one step down,
            // whatever its size. Both scales move together and are clamped to 5..50, that is 0.5x
            // to 5.0x, so at 50 scrolling up leaves them unchanged.
            int step = amount > 0 ? 1 : -1;
            int newTnt = Math.max(5, Math.min(config.getTntScale() + step, 50));
            int newText = Math.max(5, Math.min(config.getTextScale() + step, 50));

            config.setTntScale(newTnt);
            config.setTextScale(newText);
            return true;
        }
        return super.method_25401(mouseX, mouseY, amount);
    }

    /**
     * Edges are inclusive, so the hit area is one pixel wider and taller than w and h.
     */
    private boolean isHovered(int mouseX, int mouseY, int x, int y, int w, int h) {
        return mouseX >= x && mouseX <= x + w && mouseY >= y && mouseY <= y + h;
    }

    @Override
    public boolean method_25421() {
        return true;
    }

    /**
     * Saves before returning to parent, so scale changes from scrolling, which are not saved
     * anywhere else, are stored too.
     */
    @Override
    public void method_25419() {
        AutoConfig.getConfigHolder(ConfigManager.class).save();
        this.field_22787.method_1507(parent);
    }
}

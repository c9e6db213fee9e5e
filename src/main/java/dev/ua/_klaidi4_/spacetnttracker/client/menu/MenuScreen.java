/*
 * Draws a centered 130x140 card with a header that holds a doubled item icon and a title, followed
 * by an options row and a green edit row. Left clicks on either row lead to another screen. The
 * render and click overrides compute the same card origin from the screen size, so the bands
 * tested on click are the ones drawn: 90..115 and 115..140 below the card top. Both target screens
 * receive this menu as their parent.
 */
package dev.ua._klaidi4_.spacetnttracker.client.menu;

import com.mojang.blaze3d.systems.RenderSystem;

import dev.ua._klaidi4_.spacetnttracker.client.config.ConfigManager;
import dev.ua._klaidi4_.spacetnttracker.client.hud.HudEditorScreen;

import me.shedaniel.autoconfig.AutoConfig;

import net.minecraft.class_1074;
import net.minecraft.class_1109;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2585;
import net.minecraft.class_3417;
import net.minecraft.class_437;
import net.minecraft.class_4587;

public class MenuScreen extends class_437 {
    /**
     * All row offsets below, 90 and 115 with 25 px row heights, assume this card size.
     */
    private final int cardWidth = 130;
    private final int cardHeight = 140;

    public MenuScreen() {
        super(new class_2585("TNT Tracker Menu"));
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        this.method_25420(matrices);

        int cx = this.field_22789 / 2 - cardWidth / 2;
        int cy = this.field_22790 / 2 - cardHeight / 2;

        int topColor = 0xD9181818;
        // Stacked fills, each 1 px narrower toward the edge, round the top corners; the bottom
        // band repeats this pattern downward.
        method_25294(matrices, cx, cy + 3, cx + cardWidth, cy + 90, topColor);
        method_25294(matrices, cx + 1, cy + 1, cx + cardWidth - 1, cy + 3, topColor);
        method_25294(matrices, cx + 2, cy, cx + cardWidth - 2, cy + 1, topColor);

        RenderSystem.pushMatrix();
        // The item is drawn at 16 px and scaled 2x to 32 px, so shifting it left by 16 centers it
        // horizontally.
        RenderSystem.translatef(cx + cardWidth / 2f - 16, cy + 15, 0);
        RenderSystem.scalef(2.0f, 2.0f, 1.0f);
        this.field_22787.method_1480().method_4023(new class_1799(class_1802.field_8626), 0, 0);
        RenderSystem.popMatrix();

        method_27534(matrices, this.field_22793, new class_2585("SpaceTNTTracker"), cx + cardWidth / 2, cy + 65, 0xFF888888);

        boolean hoverOptions = isHovered(mouseX, mouseY, cx, cy + 90, cardWidth, 25);
        int midColor = hoverOptions ? 0xD9353535 : 0xD9252525;
        method_25294(matrices, cx, cy + 90, cx + cardWidth, cy + 115, midColor);
        // A 1 px divider 28 px from the right edge sets the gear glyph apart from the label, which
        // is centered at 51, the middle of the 102 px left of the divider.
        method_25294(matrices, cx + cardWidth - 28, cy + 90, cx + cardWidth - 27, cy + 115, 0x88000000);

        method_27534(matrices, this.field_22793, new class_2585(class_1074.method_4662("text.spacetnttracker.menu.options")), cx + 51, cy + 98, 0xFFDDDDDD);
        method_27534(matrices, this.field_22793, new class_2585("⚙"), cx + cardWidth - 14, cy + 98, 0xFFDDDDDD);

        boolean hoverEdit = isHovered(mouseX, mouseY, cx, cy + 115, cardWidth, 25);
        int bottomColor = hoverEdit ? 0xFF35D06A : 0xFF2FBA5F;
        method_25294(matrices, cx, cy + 115, cx + cardWidth, cy + cardHeight - 3, bottomColor);
        method_25294(matrices, cx + 1, cy + cardHeight - 3, cx + cardWidth - 1, cy + cardHeight - 1, bottomColor);
        method_25294(matrices, cx + 2, cy + cardHeight - 1, cx + cardWidth - 2, cy + cardHeight, bottomColor);

        method_27534(matrices, this.field_22793, new class_2585(class_1074.method_4662("text.spacetnttracker.menu.edit_hud")), cx + cardWidth / 2, cy + 123, 0xFFFFFFFF);

        super.method_25394(matrices, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (button == 0) {
            int cx = this.field_22789 / 2 - cardWidth / 2;
            int cy = this.field_22790 / 2 - cardHeight / 2;

            // Hover tests include every edge, so the row boundary at cy + 115 belongs to both
            // rows; because options is checked first, a click exactly there opens the options
            // screen.
            if (isHovered((int)mouseX, (int)mouseY, cx, cy + 90, cardWidth, 25)) {
                playClickSound();
                class_437 configScreen = AutoConfig.getConfigScreen(ConfigManager.class, this).get();
                this.field_22787.method_1507(configScreen);
                return true;
            }

            if (isHovered((int)mouseX, (int)mouseY, cx, cy + 115, cardWidth, 25)) {
                playClickSound();
                this.field_22787.method_1507(new HudEditorScreen(this));
                return true;
            }
        }
        return super.method_25402(mouseX, mouseY, button);
    }

    private boolean isHovered(int mouseX, int mouseY, int x, int y, int w, int h) {
        return mouseX >= x && mouseX <= x + w && mouseY >= y && mouseY <= y + h;
    }

    private void playClickSound() {
        // Shared by both row clicks and played before the screen changes.
        this.field_22787.method_1483().method_4873(class_1109.method_4758(class_3417.field_15015, 1.0F));
    }
}

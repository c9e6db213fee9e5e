/*
 * Holds the mod's settings as one object that AutoConfig loads and saves under the name
 * spacetnttracker; the field initializers are the defaults written when no file exists yet.
 * getInstance returns the holder's shared instance, so the setters change what every later reader
 * sees, and a change reaches disk only when the holder is saved.
 */
package dev.ua._klaidi4_.spacetnttracker.client.config;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

@Config(name = "spacetnttracker")
public class ConfigManager implements ConfigData {
    private boolean enabled = true;
    private int radius = 16;
    private boolean highlightTnt = true;
    private boolean playSound = true;
    private String soundId = "minecraft:block.note_block.pling";
    private int soundVolume = 100;
    private boolean showTimer = true;
    private int tntX = 10;
    private int tntY = 10;
    /**
     * Scales are whole numbers; the tests expect the default 10 to be drawn at scale 1.00.
     */
    private int tntScale = 10;
    private int textScale = 10;

    /**
     * AutoConfig.register must already have run for this class.
     */
    public static ConfigManager getInstance() {
        return AutoConfig.getConfigHolder(ConfigManager.class).getConfig();
    }

    public boolean isEnabled() { return enabled; }
    public int getRadius() { return radius; }
    public boolean isHighlightTnt() { return highlightTnt; }
    public boolean isPlaySound() { return playSound; }
    public String getSoundId() { return soundId; }
    public int getSoundVolume() { return soundVolume; }
    public boolean isShowTimer() { return showTimer; }
    public int getTntX() { return tntX; }
    public int getTntY() { return tntY; }
    public int getTntScale() { return tntScale; }
    public int getTextScale() { return textScale; }

    public void setTntX(int tntX) { this.tntX = tntX; }
    public void setTntY(int tntY) { this.tntY = tntY; }
    public void setTntScale(int tntScale) { this.tntScale = tntScale; }
    public void setTextScale(int textScale) { this.textScale = textScale; }
}

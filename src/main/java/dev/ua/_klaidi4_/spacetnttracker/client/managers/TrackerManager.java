/*
 * Keeps a static pick of the nearest class_1541 entity within the configured radius. From that
 * pick it drives optional highlighting and a repeating sound whose rate and pitch rise as the
 * estimated fuse runs out. update must be called repeatedly: it rescans on every fifth call and
 * records, per entity id, when that id was first picked and its starting fuse. getSecondsLeft
 * reads this shared state, preferring the entity's live fuse and otherwise estimating from
 * wall-clock time.
 */
package dev.ua._klaidi4_.spacetnttracker.client.managers;

import dev.ua._klaidi4_.spacetnttracker.client.config.ConfigManager;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1109;
import net.minecraft.class_1297;
import net.minecraft.class_1541;
import net.minecraft.class_2378;
import net.minecraft.class_238;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3414;

public class TrackerManager {
    private static class_1541 nearestTnt = null;
    private static int tickTimer = 0;
    private static long lastSoundTime = 0;

    private static final Map<Integer, Long> spawnTimes = new HashMap<>();
    private static final Map<Integer, Integer> initialFuses = new HashMap<>();

    public static void update(class_310 client) {
        if (client.field_1724 == null || client.field_1687 == null) return;
        ConfigManager config = ConfigManager.getInstance();

        // Clears the flag that is set to true further down on the previous pick before
        // reselecting. Only the current pick stays highlighted, and disabling the tracker also
        // clears it.
        if (nearestTnt != null && nearestTnt.method_5805()) {
            nearestTnt.method_5834(false);
        }

        if (!config.isEnabled()) {
            nearestTnt = null;
            return;
        }

        // Rescans only when the counter is a multiple of 5 (calls 0, 5, 10, ...); calls in between
        // reuse the cached pick.
        if (tickTimer++ % 5 == 0) {
            class_238 searchBox = client.field_1724.method_5829().method_1014(config.getRadius());
            List<class_1541> tnts = client.field_1687.method_8390(class_1541.class, searchBox, t -> true);
            nearestTnt = tnts.stream()
                    .min(Comparator.comparingDouble(t -> t.method_5858(client.field_1724)))
                    .orElse(null);
        }

        if (nearestTnt != null) {
            int id = nearestTnt.method_5628();
            // Only the first sighting of an id records its start time and fuse; a non-positive
            // fuse falls back to 80.
            if (!spawnTimes.containsKey(id)) {
                spawnTimes.put(id, System.currentTimeMillis());
                int fuse = nearestTnt.method_6969();
                initialFuses.put(id, fuse > 0 ? fuse : 80);
            }

            if (config.isHighlightTnt()) {
                nearestTnt.method_5834(true);
            }

            if (config.isPlaySound()) {
                double secondsLeft = getSecondsLeft();
                if (secondsLeft > 0) {
                    // The interval shrinks with the time left and never drops below 50 ms: 4 s
                    // left gives a sound every 1000 ms, 1 s every 250 ms, and 0.1 s every 50 ms.
                    long interval = (long) Math.max(50, secondsLeft * 250);
                    long currentTime = System.currentTimeMillis();
                    if (currentTime - lastSoundTime >= interval) {
                        playConfigSound(client, config.getSoundId(), config.getSoundVolume());
                        lastSoundTime = currentTime;
                    }
                }
            }
        }

        // Whenever method_8510 is a multiple of 100, drops ids that no longer resolve or that fail
        // method_5805. It then trims initialFuses to the same keys so the two maps stay in step.
        if (client.field_1687.method_8510() % 100 == 0) {
            spawnTimes.entrySet().removeIf(entry -> {
                class_1297 e = client.field_1687.method_8469(entry.getKey());
                return e == null || !e.method_5805();
            });
            initialFuses.keySet().retainAll(spawnTimes.keySet());
        }
    }

    private static void playConfigSound(class_310 client, String soundId, int volumePercent) {
        try {
            class_2960 id = new class_2960(soundId);
            class_3414 event = class_2378.field_11156.method_10223(id);
            if (event != null) {
                // Pitch rises from 1.0 at 4 s or more toward 2.0 as time runs out; for example, 2
                // s left gives 1.5.
                float pitch = Math.max(1.0f, 2.0f - (float) getSecondsLeft() / 4.0f);
                float volume = volumePercent / 100.0f;
                client.method_1483().method_4873(class_1109.method_4757(event, pitch, volume));
            }
        } catch (Exception e) {
            // Игнорируем ошибочные ID
        }
    }

    public static class_1541 getNearestTnt() { return nearestTnt; }

    public static double getSecondsLeft() {
        if (nearestTnt == null) return 0;
        int id = nearestTnt.method_5628();
        int currentFuse = nearestTnt.method_6969();
        int initialFuse = initialFuses.getOrDefault(id, 80);

        // A fuse that is counting down gives an exact value: 40 ticks gives 2.0 s.
        if (currentFuse < initialFuse && currentFuse > 0) return currentFuse / 20.0;

        // Otherwise the time is estimated from the wall clock. An initial fuse of 80 with 1500 ms
        // elapsed gives 4.0 - 1.5 = 2.5 s, and an id with no start time counts as just seen.
        long spawnTime = spawnTimes.getOrDefault(id, System.currentTimeMillis());
        long elapsedMillis = System.currentTimeMillis() - spawnTime;
        double secondsLeft = (initialFuse / 20.0) - (elapsedMillis / 1000.0);
        return Math.max(0, secondsLeft);
    }
}

/*
 * Drives the whole mod through the game in Main, checking what it prints. Main.boot loads the mod
 * once. Every test starts from a deleted settings file, a re-registered config, no screen and a
 * new world. System.out is swapped for a shared buffer that run clears before each batch of
 * commands, and settings reads back the JSON the serializer wrote.
 */
package dev.ua._klaidi4_.spacetnttracker.client;

import static org.junit.jupiter.api.Assertions.*;

import dev.ua._klaidi4_.spacetnttracker.client.config.ConfigManager;
import dev.ua._klaidi4_.spacetnttracker.client.managers.TrackerManager;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;
import net.minecraft.class_1541;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SpaceTNTTrackerClientTest {
    private static final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private static final Path file = Paths.get("config", "spacetnttracker.json");
    private static final String click = "sound minecraft:ui.button.click pitch 1.00 volume 1.00\n";

    @BeforeAll
    static void boot() throws Exception {
        System.setOut(new PrintStream(out, true));
        Main.boot();
    }

    @BeforeEach
    void reset() throws Exception {
        Files.deleteIfExists(file);
        // With the file gone, registering again writes the defaults afresh.
        AutoConfig.register(ConfigManager.class, GsonConfigSerializer::new);
        class_310.method_1551().method_1507(null);
        class_310.method_1551().field_1687 = new class_638();
        run("tick 5");
    }

    private static String run(String... commands) throws Exception {
        out.reset();
        for (String command : commands) {
            Main.command(command);
        }
        return out.toString();
    }

    private static String settings() throws Exception {
        return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
    }

    @Test
    void startWritesDefaultsAndReadsTheSettingsFile() throws Exception {
        assertTrue(settings().contains("\"radius\": 16"));
        Files.write(file, settings().replace("\"radius\": 16", "\"radius\": 2").getBytes(StandardCharsets.UTF_8));
        AutoConfig.register(ConfigManager.class, GsonConfigSerializer::new);
        // The player stands at 0,64,0, so with radius 2 a TNT 3 blocks away is expected to give no
        // sound and no drawing.
        assertEquals("", run("tnt 3 64 0", "tick 5", "render"));
    }

    @Test
    void nearestTntGlowsAndBeepsHigherAsItsFuseRunsOut() throws Exception {
        // The TNT at 8 gets the default fuse of 80 and the one at 3 gets 30, so after 20 ticks the
        // nearer one has 10 left. Splitting on the pling prefix leaves each beep's pitch text at
        // the start of every piece after the first.
        String[] beeps = run("tnt 8 64 0", "tnt 3 64 0 30", "tick 20").split("sound minecraft:block.note_block.pling pitch ");
        class_1541 nearest = TrackerManager.getNearestTnt();
        assertEquals(10, nearest.method_6969());
        assertTrue(nearest.isGlowing());
        assertTrue(beeps.length > 2 && beeps[beeps.length - 1].compareTo(beeps[1]) > 0);
    }

    @Test
    void hudCountdownTurnsFromGreenToYellowToRed() throws Exception {
        run("tnt 3 64 0 100", "tick 6");
        // Fuse 100 minus 6 ticks is 94, shown as 94 / 20 = 4.70 seconds.
        assertEquals("item tnt at 10,10 scale 1.00\ntext \"4.70s\" at 3,28 scale 1.00 #FF55FF55\n", run("render"));
        run("tnt 2 64 0 50", "tick 6");
        // The new TNT at 2 blocks is now nearest: 50 - 6 = 44 ticks gives 2.20s.
        assertTrue(run("render").contains("text \"2.20s\" at 3,28 scale 1.00 #FFAFFF55"));
        run("tnt 1 64 0 20", "tick 6");
        assertTrue(run("render").contains("text \"0.70s\" at 3,28 scale 1.00 #FFFFA455"));
    }

    @Test
    void hudHidesWithNoTntWithF1AndUnderAScreen() throws Exception {
        assertEquals("", run("render"));
        // 290 is GLFW's F1, which toggles the hidden-HUD option while no screen is open.
        run("tnt 3 64 0", "tick 5", "key 290");
        assertEquals("", run("render"));
        // F1 again shows the HUD, then Right Shift (344) opens the menu on the next tick.
        run("key 290", "key 344", "tick");
        assertFalse(run("render").contains("at 10,10"));
    }

    @Test
    void menuKeyOpensTheMenuWhoseCardsOpenOptionsAndTheEditor() throws Exception {
        assertEquals("screen MenuScreen\n", run("key 344", "tick"));
        assertTrue(run("render").contains("text \"Options\" at 178,148"));
        assertEquals(click + "screen ConfigScreen\n", run("click 213 150"));
        // Escape (256) closes the open screen and returns to its parent.
        assertEquals("screen MenuScreen\n", run("key 256"));
        assertEquals(click + "screen HudEditorScreen\n", run("click 213 175"));
        assertEquals("screen MenuScreen\n", run("key 256"));
        assertEquals("screen none\n", run("key 256"));
    }

    @Test
    void editorDragMovesAndScrollResizesWithinBoundsAndSaves() throws Exception {
        // Dragging from 20,20 to 50,60 moves the icon by 30,40, from 10,10 to 40,50, and the file
        // is read before any Escape.
        run("key 344", "tick", "click 213 175", "click 20 20", "drag 50 60", "release 50 60");
        assertTrue(settings().contains("\"tntX\": 40,\n  \"tntY\": 50"));
        // Six scroll-downs from 10 are expected to stop at 5 for both scales.
        for (int i = 0; i < 6; i++) {
            run("scroll 50 60 -1");
        }
        assertEquals("screen MenuScreen\n", run("key 256"));
        assertTrue(settings().contains("\"tntScale\": 5,\n  \"textScale\": 5"));
    }

    @Test
    void optionsToggleIsSavedAndTheTrackerAndHudFollow() throws Exception {
        run("tnt 3 64 0", "tick 5");
        class_1541 tnt = TrackerManager.getNearestTnt();
        run("key 344", "tick", "click 213 150");
        assertTrue(run("render").contains("text \"enabled: true\" at 20,30"));
        // The options rows start at y 30, 12 pixels apart, so a click at y 32 hits row (32 - 30) /
        // 12 = 0, the enabled field.
        assertEquals("screen MenuScreen\n", run("click 20 32", "key 256"));
        assertTrue(settings().contains("\"enabled\": false"));
        run("key 256", "tick");
        assertFalse(tnt.isGlowing());
        assertNull(TrackerManager.getNearestTnt());
        assertEquals("", run("render"));
    }
}

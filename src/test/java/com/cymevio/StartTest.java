/*
 * Starts once with particleDensity 7 in the config file, then checks the start-up log, the
 * registries, the creative tab, the ore's biome placement and the density seen on a tick. Every
 * test shares the @BeforeAll run: steps[1] is the tab listing and steps[5] the tick after the
 * stone is converted.
 */
package com.cymevio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cymevio.registry.ModItems;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StartTest {
    private static String[] steps;

    @BeforeAll
    static void start() {
        Play.config("{\"particleDensity\": 7}");
        steps = Play.steps("tab", "place 1 64 1 minecraft:stone", "hold cymevio:phantom_wand", "use 1 64 1", "tick");
    }

    private static class_2960 id(String path) {
        return class_2960.method_60655("cymevio", path);
    }

    @Test
    void startUpReadsTheConfigAndRegistersEverything() {
        assertTrue(steps[0].contains("CymeVio initialising\u2026"), steps[0]);
        assertTrue(steps[0].contains("CymeVio ready. Particles enabled: true, density: 7, reach: 5.0"), steps[0]);
        // The dispatcher's roots come back from a sorted map, so the order here is alphabetical.
        assertTrue(steps[0].contains("commands: [cymevio, phantom]"), steps[0]);
        for (String block : List.of("phantom_block", "phantom_gem_ore", "deepslate_phantom_gem_ore")) {
            assertNotNull(class_7923.field_41175.get(id(block)), block);
        }
        for (String item : List.of("phantom_wand", "restore_wand", "phantom_dust", "phantom_gem", "phantom_gem_ore", "deepslate_phantom_gem_ore")) {
            assertNotNull(class_7923.field_41178.get(id(item)), item);
        }
        // The wand wears out after 64 uses and does not stack.
        assertEquals(64, ModItems.PHANTOM_WAND.maxDamage());
        assertEquals(1, ModItems.PHANTOM_WAND.maxCount());
        assertNotNull(class_7923.field_41181.get(id("phantom_block_entity")));
        assertNotNull(class_7923.field_44687.get(id("main")));
    }

    @Test
    void theCreativeTabListsTheEntriesInOrder() {
        assertEquals("tab\ntab CymeVio, icon Phantom Wand\n  Phantom Wand\n  Restore Wand\n  Phantom Gem\n  Phantom Dust\n"
                + "  Phantom Gem Ore\n  Deepslate Phantom Gem Ore\n", steps[1]);
    }

    @Test
    void theOreIsAddedToOverworldBiomesFromTheShippedData() throws Exception {
        // Only the three overworld biomes are listed, in alphabetical order; the overworld
        // selector filters out minecraft:nether_wastes and minecraft:the_end.
        assertTrue(steps[0].contains("feature cymevio:ore_phantom_gem at step underground_ores in minecraft:desert, minecraft:forest, minecraft:plains\n"), steps[0]);
        // getResourceAsStream gives null when the file is not on the classpath, which fails this
        // test with a NullPointerException.
        try (InputStream in = getClass().getResourceAsStream("/data/cymevio/worldgen/configured_feature/ore_phantom_gem.json")) {
            String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // The pattern also fixes the order: the stone-replaceable target and its ore come
            // before the deepslate pair.
            assertTrue(json.matches("(?s).*stone_ore_replaceables.*cymevio:phantom_gem_ore.*deepslate_ore_replaceables.*cymevio:deepslate_phantom_gem_ore.*"), json);
        }
    }

    @Test
    void particleDensityComesFromTheConfigFile() {
        // The 7 is the configured density, where the default would give 3.
        assertTrue(steps[5].contains("particles {minecraft:end_rod=7}"), steps[5]);
    }
}

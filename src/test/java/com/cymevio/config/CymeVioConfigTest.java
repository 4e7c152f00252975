/*
 * Loads and saves config/cymevio.json through CymeVioConfig's static load, save and getInstance,
 * writing the file directly before each load. Tests run in method-name order, and each one sets up
 * its own file.
 */
package com.cymevio.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import net.fabricmc.loader.api.FabricLoader;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

@TestMethodOrder(MethodOrderer.MethodName.class)
class CymeVioConfigTest {
    private final Path file = FabricLoader.getInstance().getConfigDir().resolve("cymevio.json");

    @Test
    void defaultsAreWrittenWhenTheFileIsMissing() throws Exception {
        Files.deleteIfExists(file);
        // With no file present, load writes one holding the defaults.
        CymeVioConfig.load();
        String json = Files.readString(file);
        assertTrue(json.contains("\"particlesEnabled\": true"), json);
        assertTrue(json.contains("\"particleDensity\": 3"), json);
        assertTrue(json.contains("\"maxInteractionDistance\": 5.0"), json);
    }

    @Test
    void loadClampsValuesAndSaveWritesThemBack() throws Exception {
        Files.writeString(file, "{\"particleDensity\": 20, \"maxInteractionDistance\": 0.5}");
        CymeVioConfig.load();
        // Load clamps out-of-range values: density 20 falls to 10 and distance 0.5 rises to 1.0.
        assertEquals(10, CymeVioConfig.getInstance().particleDensity);
        assertEquals(1.0, CymeVioConfig.getInstance().maxInteractionDistance);
        CymeVioConfig.getInstance().particlesEnabled = false;
        CymeVioConfig.save();
        String json = Files.readString(file);
        assertTrue(json.contains("\"particleDensity\": 10") && json.contains("\"particlesEnabled\": false"), json);
    }

    @Test
    void malformedJsonLoadsTheDefaults() throws Exception {
        Files.writeString(file, "{\"particlesEnabled\": false,");
        CymeVioConfig.load();
        // The truncated JSON is dropped as a whole, so particlesEnabled is the default true, not
        // the false the file began with.
        assertTrue(CymeVioConfig.getInstance().particlesEnabled);
    }
}

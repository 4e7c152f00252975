/*
 * Holds the mod's settings in one lazily created shared object and mirrors it to cymevio.json in
 * the loader's config directory through Gson. load either writes the defaults on first run, or
 * replaces the shared object with the parsed file and clamps its numeric fields. save writes
 * whatever getInstance returns. Because load swaps the object, a reference taken before load keeps
 * the old values.
 */
package com.cymevio.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class CymeVioConfig {

    /**
     * Created with the field defaults on the first getInstance call; load may replace it later.
     */
    private static CymeVioConfig instance;

    public static CymeVioConfig getInstance() {
        if (instance == null) instance = new CymeVioConfig();
        return instance;
    }

    // ---- Settings --------------------------------------------------------

    /** Whether particle effects are shown around phantom blocks. */
    public boolean particlesEnabled = true;

    /** Particle density, clamped to 1..10 on load. */
    public int particleDensity = 3;

    /** Maximum distance (blocks) from a player at which wand use is allowed. */
    public double maxInteractionDistance = 5.0;

    // ---- Persistence -----------------------------------------------------

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private static Path configPath() {
        return FabricLoader.getInstance().getConfigDir().resolve("cymevio.json");
    }

    /**
     * A file that parses to null, such as an empty one, leaves the current object unchanged. A
     * read or parse error resets the object to defaults without rewriting the file, so the
     * unreadable file stays on disk.
     */
    public static void load() {
        Path path = configPath();
        if (!Files.exists(path)) {
            save(); // write defaults on first run
            return;
        }
        try (Reader reader = Files.newBufferedReader(path)) {
            CymeVioConfig loaded = GSON.fromJson(reader, CymeVioConfig.class);
            if (loaded != null) {
                instance = loaded;
                clampValues(instance);
            }
        } catch (IOException | JsonParseException e) {
            System.err.println("[CymeVio] Failed to load config, using defaults: " + e.getMessage());
            instance = new CymeVioConfig();
        }
    }

    public static void save() {
        Path path = configPath();
        try (Writer writer = Files.newBufferedWriter(path)) {
            GSON.toJson(getInstance(), writer);
        } catch (IOException e) {
            System.err.println("[CymeVio] Failed to save config: " + e.getMessage());
        }
    }

    /**
     * Each value is pinned into 1..10: a density of 15 becomes 10, 0 becomes 1, and a distance of
     * 0.5 becomes 1.0.
     */
    private static void clampValues(CymeVioConfig cfg) {
        cfg.particleDensity = Math.max(1, Math.min(10, cfg.particleDensity));
        cfg.maxInteractionDistance = Math.max(1, Math.min(10, cfg.maxInteractionDistance));
    }
}

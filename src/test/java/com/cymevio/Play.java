package com.cymevio;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import net.fabricmc.loader.api.FabricLoader;
import standin.Start;

/** Plays a player's actions through the stand-in game's start; the mod starts from the default config. */
public final class Play {
    static {
        // Runs before a test's first config call, so a file written in @BeforeAll is not deleted
        // afterwards.
        config(null);
    }

    private Play() {
    }

    /** Writes config/cymevio.json (none: the defaults) for the mod to load when it first starts. */
    public static void config(String json) {
        Path file = FabricLoader.getInstance().getConfigDir().resolve("cymevio.json");
        try {
            if (json == null) Files.deleteIfExists(file);
            else Files.writeString(file, json);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** What each action printed: [0] is the start-up, [i] the i-th action. */
    public static String[] steps(String... lines) {
        // Splits before each echoed "> " prompt; the lookbehind keeps each newline with the step
        // before it.
        return Start.run(lines).split("(?<=\n)> ");
    }
}

/*
 * Checks the particle setting end to end: the config file read at start, the payload sent to a
 * joining player, the /cymevio and /phantom particles commands, the file they save, and the
 * payload codec. CymeVioConfig's instance is shared across tests, and each path here leaves
 * particlesEnabled false, so the join test's check holds in either test order.
 */
package com.cymevio.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cymevio.Play;
import com.cymevio.config.CymeVioConfig;
import com.cymevio.network.ParticleConfigPayload;
import java.nio.file.Files;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CymeVioCommandTest {
    private static String[] joined;

    @BeforeAll
    static void startWithParticlesOff() {
        Play.config("{\"particlesEnabled\": false}");
        // With no actions, joined[0] holds only the start-up and join output.
        joined = Play.steps();
    }

    @Test
    void aJoiningPlayerGetsTheServersSetting() {
        assertTrue(joined[0].endsWith("player joined at 0 64 0 in survival\n[client] received cymevio:particle_config\n"), joined[0]);
        assertFalse(CymeVioConfig.getInstance().particlesEnabled);
    }

    @Test
    void particleCommandsSetSaveAndSendTheSetting() throws Exception {
        String[] steps = Play.steps("/cymevio particles on", "/phantom particles", "/phantom particles toggle",
                "/cymevio particles maybe", "/cymevio particles", "op 0", "/phantom particles on");
        // Only setting the value sends the payload to the client; the query in steps[2] prints the
        // chat line alone.
        assertEquals("/cymevio particles on\n[client] received cymevio:particle_config\n[chat] §d[CymeVio]§f Phantom particles are now §aON§f.\n", steps[1]);
        assertEquals("/phantom particles\n[chat] §d[CymeVio]§f Particles are currently §aON§f.\n", steps[2]);
        // toggle flips ON to OFF and saves the file.
        assertTrue(steps[3].endsWith("Phantom particles are now §cOFF§f.\n"), steps[3]);
        assertTrue(Files.readString(FabricLoader.getInstance().getConfigDir().resolve("cymevio.json")).contains("\"particlesEnabled\": false"));
        // An unknown word after particles is reported as an unknown command, not as a bad value.
        assertEquals("/cymevio particles maybe\nerror: Unknown or incomplete command: cymevio particles maybe\n", steps[4]);
        assertTrue(steps[5].endsWith("Particles are currently §cOFF§f.\n"), steps[5]);
        // After op 0 the setting branch fails its requirement, so it reads as an unknown command.
        assertEquals("/phantom particles on\nerror: Unknown or incomplete command: phantom particles on\n", steps[7]);
    }

    @Test
    @SuppressWarnings("unchecked")
    void thePayloadRoundTripsThroughItsRegisteredCodecAndUnregisteredTypesAreRefused() {
        class_9139<class_9129, ParticleConfigPayload> codec =
                (class_9139<class_9129, ParticleConfigPayload>) PayloadTypeRegistry.playS2C().codec(ParticleConfigPayload.ID);
        // Encoding and then decoding through the same buffer must give back each value.
        for (boolean enabled : new boolean[] {true, false}) {
            class_9129 buf = new class_9129();
            codec.encode(buf, new ParticleConfigPayload(enabled));
            assertEquals(enabled, codec.decode(buf).enabled());
        }
        class_8710.class_9154<class_8710> unknown = new class_8710.class_9154<>(class_2960.method_60655("cymevio", "unknown"));
        // Sending a payload whose type was never registered must throw.
        assertThrows(IllegalArgumentException.class, () -> ServerPlayNetworking.send(new class_3222(), () -> unknown));
    }
}

/*
 * Registers chat commands that read or change the shared particlesEnabled flag in CymeVioConfig.
 * Two roots, cymevio and phantom, are built with identical particles subtrees, so a change to one
 * must be copied to the other. The on, off and toggle branches all lead to setParticles, which
 * writes the flag, saves the config and sends a ParticleConfigPayload to each class_3222 the
 * source's server yields. The bare particles node only reports the current value. register must be
 * run against the dispatcher before any of these commands exist.
 */
package com.cymevio.command;

import com.cymevio.config.CymeVioConfig;
import com.cymevio.network.ParticleConfigPayload;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

/**
 * /cymevio commands.
 *
 * Usage:
 *   /cymevio particles on        — enable phantom particles
 *   /cymevio particles off       — disable phantom particles
 *   /cymevio particles toggle    — toggle phantom particles
 *   /cymevio particles           — show current status
 *
 * Only operators (permission level 2) may change the setting.
 *
 * /phantom is a short alias with the same sub-commands.
 */
public class CymeVioCommand {

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        // Only on, off and toggle carry a requires check at level 2. The bare particles node has
        // none, so a source that fails the check can still reach the status report. Toggle
        // computes its argument when it runs, from the live flag: if the flag is true,
        // setParticles receives false.
        LiteralArgumentBuilder<class_2168> root = class_2170.method_9247("cymevio")
            .then(class_2170.method_9247("particles")
                .then(class_2170.method_9247("on").requires(source -> source.method_9259(2))
                    .executes(ctx -> setParticles(ctx.getSource(), true)))
                .then(class_2170.method_9247("off").requires(source -> source.method_9259(2))
                    .executes(ctx -> setParticles(ctx.getSource(), false)))
                .then(class_2170.method_9247("toggle").requires(source -> source.method_9259(2))
                    .executes(ctx -> setParticles(ctx.getSource(),
                        !CymeVioConfig.getInstance().particlesEnabled)))
                .executes(ctx -> {
                    // Reads the flag without changing or saving it, and returns 1 just as
                    // setParticles does.
                    boolean enabled = CymeVioConfig.getInstance().particlesEnabled;
                    ctx.getSource().method_45068(class_2561.method_43470(
                        "§d[CymeVio]§f Particles are currently " +
                        (enabled ? "§aON" : "§cOFF") + "§f."
                    ));
                    return 1;
                })
            );

        dispatcher.register(root);

        // /phantom — short alias for the particle sub-commands
        dispatcher.register(class_2170.method_9247("phantom")
            .then(class_2170.method_9247("particles")
                .then(class_2170.method_9247("on").requires(source -> source.method_9259(2))
                    .executes(ctx -> setParticles(ctx.getSource(), true)))
                .then(class_2170.method_9247("off").requires(source -> source.method_9259(2))
                    .executes(ctx -> setParticles(ctx.getSource(), false)))
                .then(class_2170.method_9247("toggle").requires(source -> source.method_9259(2))
                    .executes(ctx -> setParticles(ctx.getSource(),
                        !CymeVioConfig.getInstance().particlesEnabled)))
                .executes(ctx -> {
                    boolean enabled = CymeVioConfig.getInstance().particlesEnabled;
                    ctx.getSource().method_45068(class_2561.method_43470(
                        "§d[CymeVio]§f Particles are currently " +
                        (enabled ? "§aON" : "§cOFF") + "§f."
                    ));
                    return 1;
                })
            )
        );
    }

    /**
     * The field is set before save because save serializes whatever getInstance holds, so saving
     * first would write the old value. The payload is built once, and that one instance is sent to
     * every player in the loop.
     */
    private static int setParticles(class_2168 source, boolean enabled) {
        CymeVioConfig.getInstance().particlesEnabled = enabled;
        CymeVioConfig.save();

        // Broadcast the new setting to all connected clients
        ParticleConfigPayload payload = new ParticleConfigPayload(enabled);
        // When the source has no server, the broadcast is skipped, but the change is still saved
        // and reported.
        if (source.method_9211() != null) {
            for (class_3222 p : source.method_9211().method_3760().method_14571()) {
                ServerPlayNetworking.send(p, payload);
            }
        }

        // The feedback message goes only to the issuing source.
        source.method_45068(class_2561.method_43470(
            "§d[CymeVio]§f Phantom particles are now " +
            (enabled ? "§aON" : "§cOFF") + "§f."
        ));
        return 1;
    }
}

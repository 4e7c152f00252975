/*
 * Network payload carrying a single on/off flag for particles. Its ID names the channel, and CODEC
 * reads and writes the one boolean through the record's accessor and constructor.
 */
package com.cymevio.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record ParticleConfigPayload(boolean enabled) implements class_8710 {

    public static final class_8710.class_9154<ParticleConfigPayload> ID =
        new class_8710.class_9154<>(class_2960.method_60655("cymevio", "particle_config"));

    /**
     * One boolean field; the order of the accessor and the constructor must match the record
     * component.
     */
    public static final class_9139<class_9129, ParticleConfigPayload> CODEC =
        class_9139.method_56434(
            class_9135.field_48547,
            ParticleConfigPayload::enabled,
            ParticleConfigPayload::new
        );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}

package com.cymevio;

import com.cymevio.command.CymeVioCommand;
import com.cymevio.config.CymeVioConfig;
import com.cymevio.item.PhantomWandItem;
import com.cymevio.item.RestoreWandItem;
import com.cymevio.network.ParticleConfigPayload;
import com.cymevio.registry.ModBlockEntityTypes;
import com.cymevio.registry.ModBlocks;
import com.cymevio.registry.ModCreativeTab;
import com.cymevio.registry.ModItems;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Main entrypoint for CymeVio.
 *
 * <p>Registration order:</p>
 * <ol>
 *   <li>Config</li>
 *   <li>Blocks</li>
 *   <li>BlockEntityType</li>
 *   <li>Items</li>
 *   <li>Creative tabs</li>
 *   <li>Biome modifications (ore)</li>
 *   <li>Networking payload type</li>
 *   <li>Commands</li>
 *   <li>Player-join events (send config to client)</li>
 *   <li>Use-block callback (wands intercept block clicks)</li>
 * </ol>
 */
public class CymeVioMod implements ModInitializer {

    /** Mod ID, also the namespace of the mod's identifiers. */
    public static final String MOD_ID = "cymevio";

    /** Shared logger for the mod. */
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // Logs once per game start; the closing log line below reports the values that load()
        // read.
        LOGGER.info("CymeVio initialising\u2026");

        // ── Config ───────────────────────────────────────────────────────────
        CymeVioConfig.load();

        // ── Registry ─────────────────────────────────────────────────────────
        ModBlocks.register();
        // Block entity types are registered after blocks and before items, in the order listed in
        // the class comment.
        ModBlockEntityTypes.register();
        ModItems.register();
        ModCreativeTab.register();

        // ── World gen: Phantom Ore ────────────────────────────────────────────
        BiomeModifications.addFeature(
                BiomeSelectors.foundInOverworld(),
                class_2893.class_2895.field_13176,
                class_5321.method_29179(class_7924.field_41245, class_2960.method_60655(MOD_ID, "ore_phantom_gem"))
        );

        // ── Networking ────────────────────────────────────────────────────────
        PayloadTypeRegistry.playS2C().register(ParticleConfigPayload.ID, ParticleConfigPayload.CODEC);

        // ── Commands ──────────────────────────────────────────────────────────
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
                CymeVioCommand.register(dispatcher)
        );

        // ── Send particle config on player join ───────────────────────────────
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) ->
                ServerPlayNetworking.send(
                        handler.field_14140,
                        new ParticleConfigPayload(CymeVioConfig.getInstance().particlesEnabled)
                )
        );

        // ── Wand use-on-block interception ────────────────────────────────────
        /*
         * UseBlockCallback fires before the block's own use handling and before
         * the held item's useOnBlock, so wands take precedence over every block
         * interaction. Any result other than PASS stops further processing,
         * which is why the wand logic is dispatched manually here.
         */
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            // Spectators never use wands
            if (player.method_7325()) {
                // PASS hands the click back to normal processing, so spectators keep their usual
                // behaviour.
                return class_1269.field_5811;
            }

            // Detect which wand is in the interacting hand
            class_1799 stack = player.method_5998(hand);
            // Only the stack in the hand that triggered the event is checked, so a wand in the
            // other hand has no effect on this click.
            class_1792 heldItem = stack.method_7909();

            if (heldItem instanceof PhantomWandItem phantomWand) {
                // Build the item-usage context and run the wand logic directly
                class_1838 context = new class_1838(player, hand, hitResult);
                // Whatever the wand returns is the callback's result, and any result other than
                // PASS ends the event for this click.
                return phantomWand.method_7884(context);
            }

            if (heldItem instanceof RestoreWandItem restoreWand) {
                class_1838 context = new class_1838(player, hand, hitResult);
                // The context is built from the hit result of this event, so it describes the same
                // block face as the original click.
                return restoreWand.method_7884(context);
            }

            // All other items: let normal flow proceed
            return class_1269.field_5811;
        });

        // The values come from the config singleton after load(), so this line shows what a
        // joining player will be sent.
        LOGGER.info("CymeVio ready. Particles enabled: {}, density: {}, reach: {}",
                CymeVioConfig.getInstance().particlesEnabled,
                CymeVioConfig.getInstance().particleDensity,
                CymeVioConfig.getInstance().maxInteractionDistance
        );
    }
}

/*
 * Implements the inverse wand: used on a phantom block, it reads the state and entity NBT that
 * PhantomWandItem stored in the PhantomBlockEntity, puts the original block back and loads that
 * NBT into the new block entity. All rejections happen before any change. The world edits run only
 * on a class_3218 world, after which a sound plays, one durability is spent and success is
 * reported.
 */
package com.cymevio.item;

import com.cymevio.block.PhantomBlockEntity;
import com.cymevio.config.CymeVioConfig;
import com.cymevio.registry.ModBlocks;
import com.cymevio.registry.ModItems;

import net.minecraft.class_11352;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_8942;

/**
 * The Restore Wand reverses a PhantomBlock back to its original block.
 * The original block state (and any block-entity data) is saved when the
 * PhantomWand converts the block, so the restored block matches the one
 * that was replaced.
 */
public class RestoreWandItem extends class_1792 {

    public RestoreWandItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Unlike the phantom wand, a missing player, or one for whom method_7325 is true, is refused
     * outright with field_5811, and the reach check runs before the block is inspected.
     */
    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        class_1657 player = context.method_8036();

        if (player == null || player.method_7325()) return class_1269.field_5811;

        // Verify the target is within range of the player
        double maxDist = CymeVioConfig
            .getInstance().maxInteractionDistance;
        // Same rule as the phantom wand, squared distance to the block centre against maxDist
        // squared. At the default 5.0, a centre 5.5 blocks away (30.25) exceeds 25 and is refused.
        if (player.method_5649(
                pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5)
                > maxDist * maxDist) {
            return class_1269.field_5811;
        }

        class_2680 state = world.method_8320(pos);
        if (!state.method_27852(ModBlocks.PHANTOM_BLOCK)) {
            if (player instanceof class_3222 sp) {
                sp.method_7353(class_2561.method_43471("cymevio.restore_wand.not_phantom"), true);
            }
            return class_1269.field_5814;
        }

        if (world instanceof class_3218 serverWorld) {
            // Recover saved original state from the block entity
            class_2586 be = serverWorld.method_8321(pos);
            // A phantom block without its entity cannot be restored, so the position is logged to
            // stderr and nothing changes.
            if (!(be instanceof PhantomBlockEntity phantomBe)) {
                System.err.println("[CymeVio] RestoreWand: PhantomBlockEntity missing at " + pos);
                if (player instanceof class_3222 sp) {
                    sp.method_7353(class_2561.method_43471("cymevio.restore_wand.missing_data"), true);
                }
                return class_1269.field_5814;
            }

            class_2680 originalState = phantomBe.getOriginalState();
            if (originalState == null) {
                if (player instanceof class_3222 sp) {
                    sp.method_7353(class_2561.method_43471("cymevio.restore_wand.missing_data"), true);
                }
                return class_1269.field_5814;
            }

            // Get the saved block entity NBT
            class_2487 savedBeNbt = phantomBe.getOriginalBlockEntityNbt();

            // Clear the phantom's stored data and restore the original block
            phantomBe.method_5448();
            // The state and the NBT are both read before method_5448 clears the phantom entity, so
            // clearing first would lose them. restoredBe is fetched after this placement, so it is
            // whatever entity the original state now has.
            serverWorld.method_8652(pos, originalState, 3);

            // Restore saved block entity data
            class_2586 restoredBe = serverWorld.method_8321(pos);
            // NBT is applied only when both exist. An original block without an entity leaves
            // nothing to load into, and a restored entity with no saved NBT keeps its defaults.
            // The NBT is passed through a class_11352 view built from field_60348 and the world's
            // registry access, and method_5431 is then called on the entity.
            if (restoredBe != null && savedBeNbt != null) {
                restoredBe.method_58690(
                    class_11352.method_71417(
                        class_8942.field_60348,
                        serverWorld.method_30349(),
                        savedBeNbt));
                restoredBe.method_5431();
            }

            // Pitch is 1.2 plus 0.3 times a random float; a float of 0.5 gives 1.35, above the
            // phantom wand's 0.8 base.
            serverWorld.method_8396(null, pos, class_3417.field_43154,
                class_3419.field_15245, 1.0F,
                1.2F + serverWorld.method_8409().method_43057() * 0.3F);

            // Consume a use; if the wand breaks, drop phantom dust
            if (player instanceof class_3222 sp && !sp.method_68878()) {
                // Same cost rule as the phantom wand: nothing is spent when method_68878 is true,
                // and a stack emptied by this use yields 1 to 3 phantom dust.
                class_1304 hand = context.method_20287() == class_1268.field_5808
                    ? class_1304.field_6173 : class_1304.field_6171;
                class_1799 wand = context.method_8041();
                wand.method_7970(1, sp, hand);
                if (wand.method_7960()) {
                    int count = serverWorld.method_8409().method_39332(1, 3);
                    sp.method_7329(new class_1799(ModItems.PHANTOM_DUST, count), true, false);
                }
            }

            if (player instanceof class_3222 sp) {
                sp.method_7353(class_2561.method_43471("cymevio.restore_wand.success"), true);
            }
        }

        return class_1269.field_5812;
    }
}

/*
 * Recolors block outlines while the player holds a phantom or restore wand. It replaces the first
 * int argument of the targeted renderer method before that method runs. The main hand is checked
 * first, then the off hand. The block under the crosshair is then tested for distance and for
 * whether that wand can act on it. The result is opaque white for a usable target and opaque red
 * for anything else, so the outline previews whether a click would work.
 */
package com.cymevio.mixin;

import com.cymevio.config.CymeVioConfig;
import com.cymevio.item.PhantomWandItem;
import com.cymevio.registry.ModBlocks;
import com.cymevio.registry.ModItems;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_761;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/**
 * Client-only, because it reads the local player, world and crosshair target.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_761.class)
public class WorldRendererMixin {
    /**
     * ARGB values with full alpha; the replacement outline colors.
     */
    private static final int COLOR_WHITE = 0xFFFFFFFF;
    private static final int COLOR_RED = 0xFFFF2222;

    /**
     * Runs at the head of the targeted method, so the returned value replaces its first int
     * parameter for the whole call.
     */
    @ModifyVariable(
        method = "method_22712",
        at = @At("HEAD"),
        argsOnly = true,
        ordinal = 0
    )
    private int modifyOutlineColor(int color) {
        class_310 client = class_310.method_1551();
        // Without a player or world there is nothing to test, so the original color passes through
        // untouched.
        if (client.field_1724 == null || client.field_1687 == null) {
            return color;
        }

        class_1799 heldStack = client.field_1724.method_6047();
        // The off hand is used only when the main hand holds neither wand, so a wand in the main
        // hand takes precedence.
        if (!heldStack.method_31574(ModItems.PHANTOM_WAND) && !heldStack.method_31574(ModItems.RESTORE_WAND)) {
            heldStack = client.field_1724.method_6079();
        }

        boolean isPhantomWand = heldStack.method_31574(ModItems.PHANTOM_WAND);
        boolean isRestoreWand = heldStack.method_31574(ModItems.RESTORE_WAND);
        if (!isPhantomWand && !isRestoreWand) {
            return color;
        }

        class_239 hit = client.field_1765;
        // The hit must be a block hit of the block type; looking at air or an entity keeps the
        // normal color.
        if (!(hit instanceof class_3965 blockHit) || hit.method_17783() != class_239.class_240.field_1332) {
            return color;
        }

        class_2338 pos = blockHit.method_17777();
        class_2680 state = client.field_1687.method_8320(pos);

        double maxDist = CymeVioConfig.getInstance().maxInteractionDistance;
        // Squared distances are compared to avoid a square root; with a max of 5 the limit is 25.
        double distSq = maxDist * maxDist;
        // Distance is measured to the block's center, for example (10.5, 64.5, -2.5) for the block
        // at (10, 64, -3).
        boolean inRange = client.field_1724.method_5649(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5) <= distSq;

        // Stays false when out of range, which turns even a convertible block red.
        boolean validTarget = false;
        if (inRange) {
            if (isPhantomWand) {
                validTarget = PhantomWandItem.canConvert(state);
            } else {
                // The restore wand only applies to blocks that are already the phantom block.
                validTarget = state.method_27852(ModBlocks.PHANTOM_BLOCK);
            }
        }

        return validTarget ? COLOR_WHITE : COLOR_RED;
    }
}

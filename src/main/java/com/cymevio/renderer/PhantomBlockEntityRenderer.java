/*
 * Draws a phantom block entity as the block it disguises. For each frame, method_74331 copies the
 * entity's stored original state into a render state, or a fixed fallback if that state is null or
 * air. It also copies the position and level. method_3569 then submits that state's block model,
 * so the phantom looks like the original block.
 */
package com.cymevio.renderer;

import com.cymevio.block.PhantomBlockEntity;

import net.minecraft.class_11659;
import net.minecraft.class_11683;
import net.minecraft.class_12075;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_4587;
import net.minecraft.class_5614;
import net.minecraft.class_827;

import org.jetbrains.annotations.Nullable;

public class PhantomBlockEntityRenderer implements class_827<PhantomBlockEntity, PhantomBlockEntityRenderState> {
    /**
     * The context is not needed; the renderer keeps no fields.
     */
    public PhantomBlockEntityRenderer(class_5614.class_5615 context) {
    }

    @Override
    public PhantomBlockEntityRenderState method_74335() {
        return new PhantomBlockEntityRenderState();
    }

    @Override
    public void method_74331(
        PhantomBlockEntity blockEntity, PhantomBlockEntityRenderState state,
        float partialTick, class_243 cameraPosition,
        @Nullable class_11683.class_11792 crumblingOverlay
    ) {
        // Fills the shared base fields before the block-specific ones are set.
        class_827.super.method_74331(blockEntity, state, partialTick, cameraPosition, crumblingOverlay);
        class_2680 original = blockEntity.getOriginalState();
        // A null or air original would render nothing, so the fallback keeps the phantom visible.
        if (original == null || original.method_26215()) {
            original = class_2246.field_10340.method_9564();
        }
        state.originalState = original;

        class_1937 level = blockEntity.method_10997();
        class_2338 blockPos = blockEntity.method_11016();
        // Both position fields get the same pos, so the model is drawn in place with no offset.
        state.movingBlockRenderState.field_62247 = original;
        state.movingBlockRenderState.field_62246 = blockPos;
        state.movingBlockRenderState.field_62245 = blockPos;
        // With no level, the level-dependent fields keep whatever values they already had.
        if (level != null) {
            state.movingBlockRenderState.field_62249 = level;
            state.movingBlockRenderState.field_62248 = level.method_23753(blockPos);
        }
    }

    /**
     * Submits the original block's model in place of the phantom block.
     */
    @Override
    public void method_3569(PhantomBlockEntityRenderState state, class_4587 poseStack, class_11659 collector, class_12075 cameraState) {
        // Skips submitting when there is no block or only air to draw.
        if (state.movingBlockRenderState.field_62247 == null || state.movingBlockRenderState.field_62247.method_26215()) {
            return;
        }
        collector.method_73485(poseStack, state.movingBlockRenderState);
    }

    @Override
    public int method_33893() {
        return 64;
    }
}

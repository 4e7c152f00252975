package com.cymevio.renderer;

import net.minecraft.class_11791;
import net.minecraft.class_11954;
import net.minecraft.class_2246;
import net.minecraft.class_2680;

/**
 * Render state for PhantomBlockEntity, carrying the original block state
 * the phantom block is drawn as.
 */
public class PhantomBlockEntityRenderState extends class_11954 {

    /**
     * Reused between frames and refilled by the renderer's extract step.
     */
    public final class_11791 movingBlockRenderState = new class_11791();
    /**
     * Stone is the fallback shown until a real state is copied in.
     */
    public class_2680 originalState = class_2246.field_10340.method_9564();
}

// Stand-in for the game's block entity renderer.
package net.minecraft;

public interface class_827<T extends class_2586, S extends class_11954> {
    S method_74335();

    /**
     * Fills in only the position and block state and ignores the crumbling overlay, while the
     * game's default also sets light and the overlay.
     */
    default void method_74331(T blockEntity, S state, float tickDelta, class_243 cameraPosition, class_11683.class_11792 crumblingOverlay) {
        state.pos = blockEntity.method_11016();
        state.blockState = blockEntity.method_11010();
    }

    void method_3569(S state, class_4587 matrices, class_11659 queue, class_12075 cameraState);

    default int method_33893() {
        return 64;
    }
}

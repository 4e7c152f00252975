// Stand-in for the game's menu: valid while its block is there and the player within 8 blocks.
package net.minecraft;

import java.util.Arrays;

public abstract class class_1703 {
    private final class_3914 context;
    private final class_2248[] blocks;

    protected class_1703(class_3914 context, class_2248... blocks) {
        this.context = context;
        this.blocks = blocks;
    }

    public boolean canUse(class_1657 player) {
        return context.method_17396((world, pos) -> Arrays.stream(blocks).anyMatch(world.method_8320(pos)::method_27852)
                && player.method_5649(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5) <= 64.0, true);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}

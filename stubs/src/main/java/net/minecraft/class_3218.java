// Stand-in for the game's server world: sends every change to the client world.
package net.minecraft;

public class class_3218 extends class_1937 {
    private final class_1937 clientWorld;

    public class_3218(class_1937 clientWorld) {
        super(false);
        this.clientWorld = clientWorld;
    }

    @Override
    protected void changed(class_2338 pos) {
        clientWorld.method_8652(pos, method_8320(pos), 3);
        class_2586 blockEntity = method_8321(pos);
        // The update packet is applied straight to the client world, with no network in between,
        // unlike the game.
        if (blockEntity != null && blockEntity.method_38235() instanceof class_2622 packet) {
            packet.apply(clientWorld);
        }
    }
}

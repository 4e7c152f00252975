// Stand-in for the game's command source: a player on a server.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_2168 {
    private final class_3222 player;
    private final MinecraftServer server;

    public class_2168(class_3222 player, MinecraftServer server) {
        this.player = player;
        this.server = server;
    }

    public void method_45068(class_2561 message) {
        player.method_7353(message, false);
    }

    public MinecraftServer method_9211() {
        return server;
    }
}

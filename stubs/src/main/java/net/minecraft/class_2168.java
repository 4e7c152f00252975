// Stand-in for the game's command source: a player on a server, with their operator level.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_2168 {
    private final class_3222 player;
    private final MinecraftServer server;
    private final int permissionLevel;

    public class_2168(class_3222 player, MinecraftServer server, int permissionLevel) {
        this.player = player;
        this.server = server;
        this.permissionLevel = permissionLevel;
    }

    public boolean method_9259(int level) {
        return permissionLevel >= level;
    }

    public void method_45068(class_2561 message) {
        player.method_7353(message, false);
    }

    public MinecraftServer method_9211() {
        return server;
    }
}

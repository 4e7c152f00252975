// Stand-in for the game's client: its world, player, particle manager and crosshair target.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_638 field_1687;
    public class_1657 field_1724;
    public class_702 field_1713;
    public class_239 field_1765;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        // Runs the task at once on the calling thread; the game's client queues tasks from other
        // threads for its own.
        task.run();
    }
}

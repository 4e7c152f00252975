// Stand-in for the game's item scatterer.
package net.minecraft;

public class class_1264 {
    /**
     * The game splits and scatters stacks at random; this drops each stack whole.
     */
    public static void method_5451(class_1937 world, class_2338 pos, class_1263 inventory) {
        for (int slot = 0; slot < inventory.method_5439(); slot++) {
            class_1799 stack = inventory.method_5438(slot);
            if (!stack.method_7960()) world.dropStack(pos, stack);
        }
    }
}

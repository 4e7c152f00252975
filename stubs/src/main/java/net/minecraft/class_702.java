// Stand-in for the game's particle manager: counts the particles added.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_702 {
    public final Map<class_2960, Integer> added = new LinkedHashMap<>();

    /**
     * This stub only counts, while the game spawns the particle.
     */
    public void method_3056(class_2394 effect, double x, double y, double z, double vx, double vy, double vz) {
        added.merge(effect.id(), 1, Integer::sum);
    }
}

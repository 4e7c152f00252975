// Stand-in for the game's world: block states by position (air elsewhere) and block entities.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class class_1937 implements class_1936 {
    final Map<class_2338, class_2680> states = new LinkedHashMap<>();
    final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
    /**
     * Fixed seed, so runs repeat; the game's world random is not seeded this way.
     */
    private final class_5819 random = new class_5819(0);
    private final class_5455 registries = new class_5455() { };
    private final class_6880<class_1959> biome = new class_6880<>(new class_1959());
    private final boolean client;

    protected class_1937(boolean client) {
        this.client = client;
    }

    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2246.AIR.method_9564());
    }

    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    public Map<class_2338, class_2680> states() {
        return states;
    }

    public List<class_2586> blockEntities() {
        return new ArrayList<>(blockEntities.values());
    }

    /** Sets a state; a new block gets a new block entity from its block. */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        // Flags are ignored and the result is always true here; the game returns false for an
        // unchanged state or a position outside the world, and runs neighbor updates by flag.
        class_2680 old = method_8320(pos);
        if (state.method_26215()) states.remove(pos);
        else states.put(pos, state);
        class_2586 blockEntity = blockEntities.get(pos);
        if (old.method_26204() != state.method_26204()) {
            blockEntities.remove(pos);
            if (state.method_26204() instanceof class_2343 provider) {
                class_2586 created = provider.method_10123(pos, state);
                if (created != null) method_8438(created);
            }
        } else if (blockEntity != null) {
            blockEntity.cachedState = state;
        }
        changed(pos);
        return true;
    }

    public void method_8438(class_2586 blockEntity) {
        blockEntity.method_31662(this);
        blockEntities.put(blockEntity.method_11016(), blockEntity);
        changed(blockEntity.method_11016());
    }

    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
        changed(pos);
    }

    protected void changed(class_2338 pos) {
    }

    public boolean method_8608() {
        return client;
    }

    public class_5455 method_30349() {
        return registries;
    }

    public class_6880<class_1959> method_23753(class_2338 pos) {
        return biome;
    }

    public class_5819 method_8409() {
        return random;
    }

    public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        System.out.println("sound " + sound.id() + " at " + pos);
    }

    public void method_20290(int event, class_2338 pos, int data) {
        System.out.println("world event " + event + " at " + pos + " data " + data + " (" + class_2248.ALL_STATES.get(data) + ")");
    }

    public void dropStack(class_2338 pos, class_1799 stack) {
        System.out.println("drop " + stack + " at " + pos);
    }

    public void dropExperience(class_2338 pos, int amount) {
        System.out.println("experience " + amount + " at " + pos);
    }
}

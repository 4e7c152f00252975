// Stand-in for the game's block: its states, name, item and drops.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2248 extends class_4970 {
    static final List<class_2680> ALL_STATES = new ArrayList<>();
    protected final class_2689<class_2248, class_2680> field_10647;
    private class_2680 defaultState;
    class_1792 item;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>();
        method_9515(builder);
        field_10647 = new class_2689<>(this, builder.properties);
        defaultState = field_10647.method_11664();
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    protected final void method_9590(class_2680 state) {
        defaultState = state;
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    public class_2960 id() {
        return settings.key == null ? null : settings.key.id();
    }

    public class_2561 method_9518() {
        return class_2561.method_43471("block." + id().namespace() + "." + id().path());
    }

    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
    }

    public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        return state;
    }

    public static int method_9507(class_2680 state) {
        return ALL_STATES.indexOf(state);
    }

    /**
     * The game builds drops from the block's loot table using the tool and block entity; here it
     * is one stack of the block's item or nothing.
     */
    public static List<class_1799> method_9609(class_2680 state, class_3218 world, class_2338 pos, class_2586 blockEntity, class_1657 player, class_1799 tool) {
        class_2248 block = state.method_26204();
        return block.settings.dropsNothing || block.item == null ? List.of() : List.of(new class_1799(block.item));
    }

    public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) {
        world.dropStack(pos, stack);
    }

    @Override
    public String toString() {
        return String.valueOf(id());
    }
}

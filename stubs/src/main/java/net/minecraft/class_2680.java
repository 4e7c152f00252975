// Stand-in for the game's block state: a block and its property values.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2680 {
    /** A state as its block id and property values. */
    public static final Codec<class_2680> field_24734 = new Codec<>() {
        public Object encode(class_2680 state) {
            class_2487 properties = new class_2487();
            state.values.forEach((property, value) -> properties.put(property.name, String.valueOf(value)));
            class_2487 nbt = new class_2487();
            nbt.put("Name", state.block.toString());
            nbt.put("Properties", properties);
            return nbt;
        }

        public class_2680 decode(Object element) {
            class_2487 nbt = (class_2487) element;
            class_2680 state = class_7923.field_41175.get(class_2960.parse((String) nbt.get("Name"))).method_9564();
            class_2487 properties = (class_2487) nbt.get("Properties");
            for (class_2769<?> property : state.values.keySet()) {
                Object value = properties.get(property.name);
                if (value != null) state = state.with(property, property.parse((String) value));
            }
            return state;
        }
    };

    private final class_2248 block;
    private final Map<class_2769<?>, Object> values;

    class_2680(class_2248 block, Map<class_2769<?>, Object> values) {
        this.block = block;
        this.values = values;
    }

    public <T> class_2680 method_11657(class_2769<T> property, T value) {
        return with(property, value);
    }

    private class_2680 with(class_2769<?> property, Object value) {
        if (!values.containsKey(property)) throw new IllegalArgumentException(this + " has no property " + property.name);
        Map<class_2769<?>, Object> wanted = new LinkedHashMap<>(values);
        wanted.put(property, value);
        for (class_2680 state : block.field_10647.states) {
            if (state.values.equals(wanted)) return state;
        }
        throw new IllegalArgumentException(value + " is not a value of " + property.name);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_11654(class_2769<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException(this + " has no property " + property.name);
        return (T) values.get(property);
    }

    public boolean method_28498(class_2769<?> property) {
        return values.containsKey(property);
    }

    public class_2248 method_26204() {
        return block;
    }

    public boolean method_26215() {
        // True only for the one air block here, whereas the game's check also counts its other air
        // blocks, such as cave air.
        return block == class_2246.AIR;
    }

    public boolean method_27852(class_2248 other) {
        return block == other;
    }

    public boolean requiresTool() {
        return block.settings.requiresTool;
    }

    public int method_26213() {
        return block.settings.luminance.applyAsInt(this);
    }

    public class_2464 method_26217() {
        return block.method_9604(this);
    }

    public class_3610 method_26227() {
        // Always the empty fluid here, whatever the block or a waterlogged property holds; the
        // game asks the block for its fluid state.
        return class_3612.field_15906.method_15785();
    }

    public float method_26165(class_1657 player, class_1922 world, class_2338 pos) {
        return block.method_9594(this, player, world, pos);
    }

    public void method_26180(class_3218 world, class_2338 pos, class_1799 tool, boolean dropExperience) {
        block.onStacksDropped(this, world, pos, tool, dropExperience);
    }

    public class_3908 method_26196(class_1937 world, class_2338 pos) {
        return block.method_17454(this, world, pos);
    }

    public class_1269 method_55780(class_1799 stack, class_1937 world, class_1657 player, class_1268 hand, class_3965 hit) {
        return block.method_55765(stack, this, world, hit.method_17777(), player, hand, hit);
    }

    public class_1269 method_55781(class_1937 world, class_1657 player, class_3965 hit) {
        return block.method_55766(this, world, hit.method_17777(), player, hit);
    }

    public <T extends class_2586> class_5558<T> method_31708(class_1937 world, class_2591<T> type) {
        return block instanceof class_2343 provider ? provider.method_31645(world, this, type) : null;
    }

    @Override
    public String toString() {
        if (values.isEmpty()) return block.toString();
        StringBuilder text = new StringBuilder(block.toString()).append('[');
        values.forEach((property, value) -> text.append(text.charAt(text.length() - 1) == '[' ? "" : ",").append(property.name).append('=').append(value));
        return text.append(']').toString();
    }
}

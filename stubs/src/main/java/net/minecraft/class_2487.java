// Stand-in for the game's NBT compound: named strings, numbers, compounds and lists.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2487 {
    /** A compound as a copy of itself. */
    public static final Codec<class_2487> field_25128 = new Codec<>() {
        public Object encode(class_2487 value) {
            return value.copy();
        }

        public class_2487 decode(Object element) {
            return ((class_2487) element).copy();
        }
    };

    private final Map<String, Object> values = new LinkedHashMap<>();

    /**
     * Takes any object here, where the game's compound accepts only NBT elements.
     */
    public void put(String key, Object value) {
        values.put(key, value);
    }

    public Object get(String key) {
        return values.get(key);
    }

    public class_2487 copy() {
        class_2487 copy = new class_2487();
        values.forEach((key, value) -> copy.put(key, copyOf(value)));
        return copy;
    }

    private static Object copyOf(Object value) {
        if (value instanceof class_2487 compound) return compound.copy();
        if (value instanceof List<?> list) {
            List<Object> copy = new ArrayList<>();
            list.forEach(element -> copy.add(copyOf(element)));
            return copy;
        }
        return value;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}

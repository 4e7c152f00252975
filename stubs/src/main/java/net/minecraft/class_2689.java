// Stand-in for the game's state manager: every combination of a block's property values.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2689<O, S> {
    final List<class_2680> states = new ArrayList<>();

    class_2689(class_2248 owner, List<class_2769<?>> properties) {
        List<Map<class_2769<?>, Object>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        for (class_2769<?> property : properties) {
            List<Map<class_2769<?>, Object>> next = new ArrayList<>();
            for (Map<class_2769<?>, Object> combo : combos) {
                for (Object value : property.values) {
                    Map<class_2769<?>, Object> values = new LinkedHashMap<>(combo);
                    values.put(property, value);
                    next.add(values);
                }
            }
            combos = next;
        }
        for (Map<class_2769<?>, Object> values : combos) {
            class_2680 state = new class_2680(owner, values);
            states.add(state);
            class_2248.ALL_STATES.add(state);
        }
    }

    @SuppressWarnings("unchecked")
    public S method_11664() {
        return (S) states.get(0);
    }

    public static class class_2690<O, S> {
        final List<class_2769<?>> properties = new ArrayList<>();

        public class_2690<O, S> method_11667(class_2769<?>... added) {
            // Adds without the game's checks, which reject a repeated property or one with fewer
            // than two values.
            properties.addAll(List.of(added));
            return this;
        }
    }
}

// Stand-in for the game's integer state property.
package net.minecraft;

import java.util.stream.IntStream;

public class class_2758 extends class_2769<Integer> {
    class_2758(String name, int min, int max) {
        // No range check here, unlike the game, which throws on a negative minimum or a maximum
        // not above the minimum.
        super(name, IntStream.rangeClosed(min, max).boxed().toList());
    }

    Integer parse(String value) {
        return Integer.valueOf(value);
    }
}

// Stand-in for the game's boolean state property.
package net.minecraft;

import java.util.List;

public class class_2746 extends class_2769<Boolean> {
    class_2746(String name) {
        // False comes before true here; the game's boolean property lists true first.
        super(name, List.of(false, true));
    }

    Boolean parse(String value) {
        return Boolean.valueOf(value);
    }
}

// Stand-in for the game's menu context.
package net.minecraft;

import java.util.function.BiFunction;

public interface class_3914 {
    <T> T method_17396(BiFunction<class_1937, class_2338, T> function, T defaultValue);
}

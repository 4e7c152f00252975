// Stand-in for the game's world renderer: the block outline, whose colour passes through the mixins' handlers.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntUnaryOperator;

public class class_761 {
    public static final List<IntUnaryOperator> OUTLINE_COLOR_HANDLERS = new ArrayList<>();

    public int method_22712(class_2338 pos, class_2680 state, int color) {
        for (IntUnaryOperator handler : OUTLINE_COLOR_HANDLERS) {
            color = handler.applyAsInt(color);
        }
        return color;
    }
}

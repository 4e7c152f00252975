// Stand-in for the game's sound events: the two the mod plays.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_26980 = new class_3414(class_2960.parse("block.amethyst_block.chime"));
    public static final class_3414 field_43154 = new class_3414(class_2960.parse("block.amethyst_block.resonate"));
}

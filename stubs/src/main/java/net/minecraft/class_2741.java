// Stand-in for the game's state properties.
package net.minecraft;

public class class_2741 {
    public static final class_2758 field_12538 = new class_2758("level", 0, 15);
    public static final class_2746 field_12508 = new class_2746("waterlogged");
    public static final class_2746 LIT = new class_2746("lit");
}

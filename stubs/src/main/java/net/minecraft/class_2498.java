// Stand-in for the game's block sound groups.
package net.minecraft;

public class class_2498 {
    public static final class_2498 field_11544 = new class_2498();
    public static final class_2498 field_29033 = new class_2498();
    public static final class_2498 field_44608 = new class_2498();
}

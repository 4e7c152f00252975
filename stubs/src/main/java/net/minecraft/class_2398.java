// Stand-in for the game's particle types: the end rod.
package net.minecraft;

public class class_2398 {
    public static final class_2394 field_11207 = new class_2394(class_2960.parse("end_rod"));
}

// Stand-in for the game's block entity render state.
package net.minecraft;

public class class_11954 {
    public class_2338 pos;
    public class_2680 blockState;
}

// Stand-in for the game's model command renderer and its crumbling overlay.
package net.minecraft;

public interface class_11683 {
    class class_11792 { }
}

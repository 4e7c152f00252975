// Stand-in for the game's named menu factory.
package net.minecraft;

public interface class_3908 extends class_3915 {
    class_2561 getDisplayName();
}

// Stand-in for the game's fluid fillable block.
package net.minecraft;
public interface class_2402 { }

// Stand-in for the game's camera render state.
package net.minecraft;
public class class_12075 { }

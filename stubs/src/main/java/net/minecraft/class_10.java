// Stand-in for the game's navigation type.
package net.minecraft;
public enum class_10 { }

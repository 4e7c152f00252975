// Stand-in for the game's particle effect.
package net.minecraft;
public record class_2394(class_2960 id) { }

// Stand-in for the game's item placement context.
package net.minecraft;
public class class_1750 { }

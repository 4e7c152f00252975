// Stand-in for the game's redstone wire block.
package net.minecraft;
public class class_2457 extends class_2248 { public class_2457(class_4970.class_2251 settings) { super(settings); } }

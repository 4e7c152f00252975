// Stand-in for the game's piston extension block.
package net.minecraft;
public class class_2667 extends class_2248 { public class_2667(class_4970.class_2251 settings) { super(settings); } }

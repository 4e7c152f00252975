// Stand-in for the game's wall banner block.
package net.minecraft;
public class class_2546 extends class_2248 { public class_2546(class_4970.class_2251 settings) { super(settings); } }

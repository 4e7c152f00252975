// Stand-in for the game's abstract chest block.
package net.minecraft;
public class class_4739 extends class_2248 { public class_4739(class_4970.class_2251 settings) { super(settings); } }

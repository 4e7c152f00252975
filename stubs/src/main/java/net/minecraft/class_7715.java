// Stand-in for the game's wall hanging sign block.
package net.minecraft;
public class class_7715 extends class_2248 { public class_7715(class_4970.class_2251 settings) { super(settings); } }

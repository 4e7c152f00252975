// Stand-in for the game's structure block.
package net.minecraft;
public class class_2515 extends class_2248 { public class_2515(class_4970.class_2251 settings) { super(settings); } }

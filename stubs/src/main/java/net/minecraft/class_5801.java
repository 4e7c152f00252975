// Stand-in for the game's big dripleaf block.
package net.minecraft;
public class class_5801 extends class_2248 { public class_5801(class_4970.class_2251 settings) { super(settings); } }

// Stand-in for the game's big dripleaf stem block.
package net.minecraft;
public class class_5802 extends class_2248 { public class_5802(class_4970.class_2251 settings) { super(settings); } }

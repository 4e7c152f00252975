// Stand-in for the game's bed block.
package net.minecraft;
public class class_2244 extends class_2248 { public class_2244(class_4970.class_2251 settings) { super(settings); } }

// Stand-in for the game's wall skull block.
package net.minecraft;
public class class_2549 extends class_2248 { public class_2549(class_4970.class_2251 settings) { super(settings); } }

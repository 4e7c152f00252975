// Stand-in for the game's vault block.
package net.minecraft;
public class class_9197 extends class_2248 { public class_9197(class_4970.class_2251 settings) { super(settings); } }

// Stand-in for the game's dispenser block.
package net.minecraft;
public class class_2315 extends class_2248 { public class_2315(class_4970.class_2251 settings) { super(settings); } }

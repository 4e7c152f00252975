// Stand-in for the game's piston head block.
package net.minecraft;
public class class_2671 extends class_2248 { public class_2671(class_4970.class_2251 settings) { super(settings); } }

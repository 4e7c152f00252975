// Stand-in for the game's jigsaw block.
package net.minecraft;
public class class_3748 extends class_2248 { public class_3748(class_4970.class_2251 settings) { super(settings); } }

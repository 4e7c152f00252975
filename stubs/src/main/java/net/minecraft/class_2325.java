// Stand-in for the game's dropper block.
package net.minecraft;
public class class_2325 extends class_2248 { public class_2325(class_4970.class_2251 settings) { super(settings); } }

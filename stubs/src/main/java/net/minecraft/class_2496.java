// Stand-in for the game's spawner block.
package net.minecraft;
public class class_2496 extends class_2248 { public class_2496(class_4970.class_2251 settings) { super(settings); } }

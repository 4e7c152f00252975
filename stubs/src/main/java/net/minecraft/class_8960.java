// Stand-in for the game's trial spawner block.
package net.minecraft;
public class class_8960 extends class_2248 { public class_8960(class_4970.class_2251 settings) { super(settings); } }

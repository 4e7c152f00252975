// Stand-in for the game's bell block.
package net.minecraft;
public class class_3709 extends class_2248 { public class_3709(class_4970.class_2251 settings) { super(settings); } }

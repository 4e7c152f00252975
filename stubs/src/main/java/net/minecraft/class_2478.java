// Stand-in for the game's abstract sign block.
package net.minecraft;
public class class_2478 extends class_2248 { public class_2478(class_4970.class_2251 settings) { super(settings); } }

// Stand-in for the game's daylight detector block.
package net.minecraft;
public class class_2309 extends class_2248 { public class_2309(class_4970.class_2251 settings) { super(settings); } }

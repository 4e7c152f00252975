// Stand-in for the game's lightning rod block.
package net.minecraft;
public class class_5554 extends class_2248 { public class_5554(class_4970.class_2251 settings) { super(settings); } }

// Stand-in for the game's abstract rail block.
package net.minecraft;
public class class_2241 extends class_2248 { public class_2241(class_4970.class_2251 settings) { super(settings); } }

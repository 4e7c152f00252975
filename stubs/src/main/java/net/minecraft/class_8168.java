// Stand-in for the game's decorated pot block.
package net.minecraft;
public class class_8168 extends class_2248 { public class_8168(class_4970.class_2251 settings) { super(settings); } }

// Stand-in for the game's end portal frame block.
package net.minecraft;
public class class_2333 extends class_2248 { public class_2333(class_4970.class_2251 settings) { super(settings); } }

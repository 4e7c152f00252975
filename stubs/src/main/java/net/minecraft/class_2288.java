// Stand-in for the game's command block.
package net.minecraft;
public class class_2288 extends class_2248 { public class_2288(class_4970.class_2251 settings) { super(settings); } }

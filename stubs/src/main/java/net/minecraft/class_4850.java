// Stand-in for the game's target block.
package net.minecraft;
public class class_4850 extends class_2248 { public class_4850(class_4970.class_2251 settings) { super(settings); } }

// Stand-in for the game's sculk catalyst block.
package net.minecraft;
public class class_7126 extends class_2248 { public class_7126(class_4970.class_2251 settings) { super(settings); } }

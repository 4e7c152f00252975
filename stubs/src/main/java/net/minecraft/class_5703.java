// Stand-in for the game's sculk sensor block.
package net.minecraft;
public class class_5703 extends class_2248 { public class_5703(class_4970.class_2251 settings) { super(settings); } }

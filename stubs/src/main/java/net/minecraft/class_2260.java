// Stand-in for the game's brewing stand block.
package net.minecraft;
public class class_2260 extends class_2248 { public class_2260(class_4970.class_2251 settings) { super(settings); } }

// Stand-in for the game's sculk shrieker block.
package net.minecraft;
public class class_7268 extends class_2248 { public class_7268(class_4970.class_2251 settings) { super(settings); } }

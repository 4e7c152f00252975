// Stand-in for the game's conduit block.
package net.minecraft;
public class class_2289 extends class_2248 { public class_2289(class_4970.class_2251 settings) { super(settings); } }

// Stand-in for the game's loom menu.
package net.minecraft;
public class class_1726 extends class_1703 { public class_1726(int syncId, class_1661 inventory, class_3914 context) { super(context, class_2246.field_10083); } }

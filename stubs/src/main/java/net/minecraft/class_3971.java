// Stand-in for the game's stonecutter menu.
package net.minecraft;
public class class_3971 extends class_1703 { public class_3971(int syncId, class_1661 inventory, class_3914 context) { super(context, class_2246.field_16335); } }

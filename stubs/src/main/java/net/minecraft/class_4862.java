// Stand-in for the game's smithing menu.
package net.minecraft;
public class class_4862 extends class_1703 { public class_4862(int syncId, class_1661 inventory, class_3914 context) { super(context, class_2246.field_16329); } }

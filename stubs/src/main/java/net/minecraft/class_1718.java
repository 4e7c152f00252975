// Stand-in for the game's enchanting menu.
package net.minecraft;
public class class_1718 extends class_1703 { public class_1718(int syncId, class_1661 inventory, class_3914 context) { super(context, class_2246.field_10485); } }

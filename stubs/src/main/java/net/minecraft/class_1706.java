// Stand-in for the game's anvil menu.
package net.minecraft;
public class class_1706 extends class_1703 { public class_1706(int syncId, class_1661 inventory, class_3914 context) { super(context, class_2246.field_10535, class_2246.field_10105, class_2246.field_10414); } }

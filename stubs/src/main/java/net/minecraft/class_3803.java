// Stand-in for the game's grindstone menu.
package net.minecraft;
/**
 * The sync id and inventory are ignored here, unlike the game's grindstone menu, which uses both.
 */
public class class_3803 extends class_1703 { public class_3803(int syncId, class_1661 inventory, class_3914 context) { super(context, class_2246.field_16337); } }

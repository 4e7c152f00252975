// Stand-in for the game's menu factory.
package net.minecraft;

public interface class_3915 {
    class_1703 createMenu(int syncId, class_1661 inventory, class_1657 player);
}

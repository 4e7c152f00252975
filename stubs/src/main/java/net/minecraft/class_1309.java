// Stand-in for the game's living entity: a world, a position and two hands.
package net.minecraft;

public abstract class class_1309 {
    public class_1937 world;
    public double x;
    public double y;
    public double z;
    public class_1799 mainHand = class_1799.field_8037;
    public class_1799 offHand = class_1799.field_8037;

    public double method_5649(double toX, double toY, double toZ) {
        return (x - toX) * (x - toX) + (y - toY) * (y - toY) + (z - toZ) * (z - toZ);
    }

    /**
     * Any hand but the main one, null included, yields the off-hand stack.
     */
    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? mainHand : offHand;
    }

    public class_1799 method_6047() {
        return mainHand;
    }

    public class_1799 method_6079() {
        return offHand;
    }
}

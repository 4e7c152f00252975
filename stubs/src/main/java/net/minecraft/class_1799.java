// Stand-in for the game's item stack: an item, a count and damage.
package net.minecraft;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;
    private int damage;

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() {
        return item;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public boolean method_31574(class_1792 other) {
        return !method_7960() && item == other;
    }

    public int getCount() {
        return method_7960() ? 0 : count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /** Damages a damageable stack; it breaks (becomes empty) at its max damage. */
    public void method_7970(int amount, class_1309 entity, class_1304 slot) {
        // The entity and slot are ignored here; the game skips creative players and client worlds
        // and lets enchantments reduce the amount.
        if (method_7960() || item.maxDamage() <= 0) return;
        damage += amount;
        if (damage >= item.maxDamage()) {
            count = 0;
            System.out.println(item.id() + " broke");
        }
    }

    @Override
    public String toString() {
        if (method_7960()) return "empty";
        return count + " " + item.id() + (damage > 0 ? " (damage " + damage + "/" + item.maxDamage() + ")" : "");
    }
}

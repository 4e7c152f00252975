// Stand-in for the game's item: its id, name, max count and max damage.
package net.minecraft;

public class class_1792 {
    /** The game's iron pickaxe, the one tool here. */
    public static final class_1792 PICKAXE = class_2378.method_10230(class_7923.field_41178, class_2960.parse("iron_pickaxe"),
            new class_1792(new class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.parse("iron_pickaxe")))));
    private final class_1793 settings;

    /**
     * The game's constructor throws when the settings lack a key; here a missing key fails only
     * later, in id().
     */
    public class_1792(class_1793 settings) {
        this.settings = settings;
    }

    public class_1269 method_7884(class_1838 context) {
        return class_1269.field_5811;
    }

    public class_2960 id() {
        return settings.key.id();
    }

    public class_2561 getName() {
        return class_2561.method_43471((settings.blockPrefix ? "block." : "item.") + id().namespace() + "." + id().path());
    }

    public int maxCount() {
        return settings.maxCount;
    }

    public int maxDamage() {
        return settings.maxDamage;
    }

    public static class class_1793 {
        private class_5321<class_1792> key;
        private int maxCount = 64;
        private int maxDamage;
        private boolean blockPrefix;

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.key = key;
            return this;
        }

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxCount = 1;
            return this;
        }

        public class_1793 method_63685() {
            this.blockPrefix = true;
            return this;
        }
    }
}

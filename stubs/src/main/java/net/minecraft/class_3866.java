// Stand-in for the game's furnace block entity: input, fuel and output slots, a named menu and a ticker.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public class class_3866 extends class_2586 implements class_1263, class_3908 {
    public static final class_2591<class_3866> TYPE = class_2378.method_10230(class_7923.field_41181,
            class_2960.parse("furnace"), new class_2591<>(class_3866::new, Set.of(class_2246.FURNACE)));
    private final class_1799[] slots = {class_1799.field_8037, class_1799.field_8037, class_1799.field_8037};

    public class_3866(class_2338 pos, class_2680 state) {
        super(TYPE, pos, state);
    }

    public int method_5439() {
        return slots.length;
    }

    public boolean method_5442() {
        return Arrays.stream(slots).allMatch(class_1799::method_7960);
    }

    public class_1799 method_5438(int slot) {
        return slots[slot];
    }

    public class_1799 method_5434(int slot, int amount) {
        class_1799 stack = slots[slot];
        if (stack.method_7960()) return class_1799.field_8037;
        int taken = Math.min(amount, stack.getCount());
        stack.setCount(stack.getCount() - taken);
        return new class_1799(stack.method_7909(), taken);
    }

    public class_1799 method_5441(int slot) {
        class_1799 stack = slots[slot];
        slots[slot] = class_1799.field_8037;
        return stack;
    }

    public void method_5447(int slot, class_1799 stack) {
        slots[slot] = stack;
    }

    public boolean method_5443(class_1657 player) {
        return field_11863.method_8321(field_11867) == this && player.method_5649(
                field_11867.method_10263() + 0.5, field_11867.method_10264() + 0.5, field_11867.method_10260() + 0.5) <= 64.0;
    }

    public void method_5448() {
        Arrays.fill(slots, class_1799.field_8037);
    }

    public class_2561 getDisplayName() {
        // Uses the block's own name, where the game's furnace shows its container title, or a
        // custom name if one is set.
        return method_11010().method_26204().method_9518();
    }

    public class_1703 createMenu(int syncId, class_1661 inventory, class_1657 player) {
        return new class_1703(null) {
            @Override
            public boolean canUse(class_1657 user) {
                return method_5443(user);
            }

            @Override
            public String toString() {
                return "furnace menu " + Arrays.toString(slots);
            }
        };
    }

    @Override
    protected void method_11007(class_11372 view) {
        List<class_2487> items = new ArrayList<>();
        for (int slot = 0; slot < slots.length; slot++) {
            if (slots[slot].method_7960()) continue;
            class_2487 item = new class_2487();
            item.put("Slot", slot);
            item.put("id", class_7923.field_41178.getId(slots[slot].method_7909()).toString());
            item.put("count", slots[slot].getCount());
            items.add(item);
        }
        view.put("Items", items);
    }

    @Override
    protected void method_11014(class_11368 view) {
        method_5448();
        if (!(view.get("Items") instanceof List<?> items)) return;
        for (Object element : items) {
            class_2487 item = (class_2487) element;
            slots[(Integer) item.get("Slot")] = new class_1799(
                    class_7923.field_41178.get(class_2960.parse((String) item.get("id"))), (Integer) item.get("count"));
        }
    }

    /** Moves one input item to the output, using one fuel, while it has both; LIT shows whether it burns. */
    void tick(class_1937 world, class_2338 pos, class_2680 state) {
        class_1799 input = slots[0];
        class_1799 output = slots[2];
        // No recipe and no cook time here: each tick turns one input into the same item, using one
        // fuel item, while the game's furnace smelts by recipe over a cook time and each fuel
        // burns for a time that depends on the fuel.
        boolean burning = !input.method_7960() && !slots[1].method_7960()
                && (output.method_7960() || output.method_31574(input.method_7909()) && output.getCount() < output.method_7909().maxCount());
        if (burning) {
            slots[2] = new class_1799(input.method_7909(), output.getCount() + 1);
            method_5434(0, 1);
            method_5434(1, 1);
            method_5431();
        }
        if (state.method_11654(class_2741.LIT) != burning) {
            world.method_8652(pos, state.method_11657(class_2741.LIT, burning), 3);
        }
    }
}

// Stand-in for the game's furnace block: a LIT property and a furnace block entity that ticks.
package net.minecraft;

public class class_3865 extends class_2237 {
    public class_3865(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Only LIT here; the game's furnace also has a facing property.
        builder.method_11667(class_2741.LIT);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new class_3866(pos, state);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        return type != class_3866.TYPE ? null : (class_5558<T>) (class_5558<class_3866>) (tickWorld, pos, tickState, furnace) -> furnace.tick(tickWorld, pos, tickState);
    }
}

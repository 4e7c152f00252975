// Stand-in for the game's abstract block: its settings and the behaviour blocks override.
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.function.Function;
import java.util.function.ToIntFunction;

public abstract class class_4970 {
    protected final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    public static <B extends class_2248> MapCodec<B> method_54094(Function<class_2251, B> factory) {
        return new MapCodec<>();
    }

    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    /**
     * Unlike the game, which scales by the player's mining speed and divides by 30 or 100
     * depending on whether the block can be harvested, this ignores the player and the tool and
     * always divides by 30.
     */
    protected float method_9594(class_2680 state, class_1657 player, class_1922 world, class_2338 pos) {
        float hardness = settings.hardness;
        return hardness < 0 ? 0 : hardness == 0 ? 1 : 1 / hardness / 30;
    }

    protected class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.field_5811;
    }

    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    protected class_3908 method_17454(class_2680 state, class_1937 world, class_2338 pos) {
        return null;
    }

    protected void onStacksDropped(class_2680 state, class_3218 world, class_2338 pos, class_1799 tool, boolean dropExperience) {
    }

    /** The mod's predicates on a state at a position. */
    public interface StatePredicate {
        boolean test(class_2680 state, class_1922 world, class_2338 pos);
    }

    /** The mod's spawn predicate; the entity type is not modelled. */
    public interface SpawnPredicate {
        boolean test(class_2680 state, class_1922 world, class_2338 pos, Object entityType);
    }

    public static class class_2251 {
        class_5321<class_2248> key;
        ToIntFunction<class_2680> luminance = state -> 0;
        float hardness;
        boolean dropsNothing;
        boolean requiresTool;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public class_2251 method_63500(class_5321<class_2248> key) {
            this.key = key;
            return this;
        }

        public class_2251 method_9631(ToIntFunction<class_2680> luminance) {
            this.luminance = luminance;
            return this;
        }

        /**
         * The resistance argument is dropped here; the game's settings keep it.
         */
        public class_2251 method_9629(float hardness, float resistance) {
            this.hardness = hardness;
            return this;
        }

        public class_2251 method_42327() {
            this.dropsNothing = true;
            return this;
        }

        public class_2251 method_22488() {
            return this;
        }

        /**
         * The predicate, piston behaviour and sound arguments of these setters are dropped here,
         * while the game's settings store them.
         */
        public class_2251 method_26236(StatePredicate predicate) {
            return this;
        }

        public class_2251 method_26243(StatePredicate predicate) {
            return this;
        }

        public class_2251 method_26245(StatePredicate predicate) {
            return this;
        }

        public class_2251 method_29292() {
            this.requiresTool = true;
            return this;
        }

        public class_2251 method_50012(class_3619 behavior) {
            return this;
        }

        public class_2251 method_9626(class_2498 sounds) {
            return this;
        }

        public class_2251 method_26235(SpawnPredicate predicate) {
            return this;
        }
    }
}

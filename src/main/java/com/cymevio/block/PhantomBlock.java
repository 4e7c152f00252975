/*
 * Defines a block that, wherever a PhantomBlockEntity sits at its position, forwards its behaviour
 * to the block state that entity returns from getOriginalState. Break speed, the break hook, item
 * and empty-hand use, the menu provider and client display ticks each look up
 * world.method_8321(pos) first. Each falls back to the superclass when that is not a
 * PhantomBlockEntity, or when the original is null or method_26215 holds for it. Both use paths
 * share method_17454, so a non-null menu factory always wins over the original's own use logic.
 * The block's state carries one integer LIGHT_LEVEL property starting at 0, and its block entity
 * is ticked through PhantomBlockEntity.tick.
 */
package com.cymevio.block;

import com.cymevio.config.CymeVioConfig;
import com.cymevio.registry.ModBlockEntityTypes;
import com.mojang.serialization.MapCodec;

import java.util.List;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10;
import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1706;
import net.minecraft.class_1714;
import net.minecraft.class_1718;
import net.minecraft.class_1726;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2402;
import net.minecraft.class_2464;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2758;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3803;
import net.minecraft.class_3908;
import net.minecraft.class_3910;
import net.minecraft.class_3914;
import net.minecraft.class_3965;
import net.minecraft.class_3971;
import net.minecraft.class_4862;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_5819;
import net.minecraft.class_747;

import org.jetbrains.annotations.Nullable;

/**
 * Implementing class_2402 only to refuse: method_10310 and method_10311 below return false for
 * every fluid and state.
 */
public class PhantomBlock extends class_2237 implements class_2402 {
    /**
     * Built from the one-argument constructor and handed back by method_53969, so the codec and
     * constructor signature must stay in step.
     */
    public static final MapCodec<PhantomBlock> CODEC = class_2237.method_54094(PhantomBlock::new);
    /**
     * Shared with ModBlocks, whose method_9631 lambda reads this property from each state.
     */
    public static final class_2758 LIGHT_LEVEL = class_2741.field_12538;

    public PhantomBlock(class_4970.class_2251 settings) {
        super(settings);
        // Relies on method_9515 having added LIGHT_LEVEL to the state definition; without it the
        // default state could not carry the value 0.
        this.method_9590(this.field_10647.method_11664().method_11657(LIGHT_LEVEL, 0));
    }

    /**
     * LIGHT_LEVEL is the only property, so every state of this block differs only in that integer.
     */
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(LIGHT_LEVEL);
    }

    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Nullable
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new PhantomBlockEntity(pos, state);
    }

    @Nullable
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // Other block entity types get no ticker at all, which also keeps the cast below limited
        // to the phantom type.
        if (type != ModBlockEntityTypes.PHANTOM_BLOCK_ENTITY) {
            return null;
        }
        // The lambda ignores its own block entity type argument and forwards the world, position
        // and state to PhantomBlockEntity.tick on every tick.
        return (tickWorld, tickPos, tickState, blockEntity) -> ((PhantomBlockEntity) blockEntity).tick(tickWorld, tickPos, tickState);
    }

    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11455;
    }

    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1073();
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1077();
    }

    protected class_265 method_9571(class_2680 state) {
        return class_259.method_1073();
    }

    protected float method_9575(class_2680 state, class_1922 world, class_2338 pos) {
        return 1.0F;
    }

    protected boolean method_9579(class_2680 state) {
        return true;
    }

    protected int method_9505(class_2680 state) {
        return 0;
    }

    public boolean method_10310(@Nullable class_1309 user, class_1922 world, class_2338 pos, class_2680 state, class_3611 fluid) {
        return false;
    }

    public boolean method_10311(class_1936 world, class_2338 pos, class_2680 state, class_3610 fluidState) {
        return false;
    }

    protected class_3610 method_9545(class_2680 state) {
        return class_3612.field_15906.method_15785();
    }

    protected boolean method_22358(class_2680 state, class_3611 fluid) {
        return false;
    }

    protected boolean method_9616(class_2680 state, class_1750 context) {
        return false;
    }

    protected boolean method_9516(class_2680 state, class_10 type) {
        return false;
    }

    /**
     * Returns the original state's method_26165 result for the same player, world and pos, so
     * break progress follows the stored state rather than this block's own settings.
     */
    public float method_9594(class_2680 state, class_1657 player, class_1922 world, class_2338 pos) {
        if (world.method_8321(pos) instanceof PhantomBlockEntity phantom) {
            class_2680 original = phantom.getOriginalState();
            if (original != null && !original.method_26215()) {
                return original.method_26165(player, world, pos);
            }
        }
        return super.method_9594(state, player, world, pos);
    }

    public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        if (world.method_8321(pos) instanceof PhantomBlockEntity phantom) {
            class_2680 original = phantom.getOriginalState();
            // Nothing below runs on a non-server world or without a usable original;
            // super.method_9576 still runs in those cases.
            if (original != null && !original.method_26215() && world instanceof class_3218 serverWorld) {
                // The event data is the original state's id from class_2248.method_9507, not this
                // block's id.
                serverWorld.method_20290(2001, pos, class_2248.method_9507(original));
                if (!player.method_68878()) {
                    // The main-hand stack is read once and reused for both loot and method_26180,
                    // so both see the same tool.
                    class_1799 tool = player.method_6047();
                    // Receives the phantom block entity itself, before any loot of the original is
                    // produced.
                    class_1264.method_5451(serverWorld, pos, phantom);
                    // Like the original, its loot and experience need a tool that can harvest it.
                    if (player.method_7305(original)) {
                        // Passes null where a block entity would go, so the loot is computed from
                        // the original state and position alone.
                        List<class_1799> drops = class_2248.method_9609(original, serverWorld, pos, null, player, tool);
                        // Each stack in the returned list is spawned separately at pos; an empty
                        // list spawns nothing.
                        for (class_1799 drop : drops) {
                            class_2248.method_9577(serverWorld, pos, drop);
                        }
                        original.method_26180(serverWorld, pos, tool, true);
                    }
                }
            }
        }
        // Always reached, so the superclass break handling runs after the phantom-specific steps
        // on both sides.
        return super.method_9576(world, pos, state, player);
    }

    protected class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // Order matters: an open-able menu takes priority, then the original's own item use, then
        // the superclass.
        if (world.method_8321(pos) instanceof PhantomBlockEntity phantom) {
            class_3908 factory = this.method_17454(state, world, pos);
            if (factory != null) {
                if (!world.method_8608()) {
                    // The menu opens only where method_8608 is false, yet field_5812 is returned
                    // on both sides so they report the same outcome.
                    player.method_17355(factory);
                }
                return class_1269.field_5812;
            }

            class_2680 original = phantom.getOriginalState();
            if (original != null && !original.method_26215()) {
                class_1269 actionResult = original.method_55780(stack, world, player, hand, hit);
                // Only results for which method_23665 holds are returned; any other result falls
                // through to the superclass.
                if (actionResult.method_23665()) {
                    return actionResult;
                }
            }
        }
        return super.method_55765(stack, state, world, pos, player, hand, hit);
    }

    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // Mirrors the item-use path above, but asks the original through method_55781 without a
        // stack or hand.
        if (world.method_8321(pos) instanceof PhantomBlockEntity phantom) {
            class_3908 factory = this.method_17454(state, world, pos);
            if (factory != null) {
                if (!world.method_8608()) {
                    player.method_17355(factory);
                }
                return class_1269.field_5812;
            }

            class_2680 original = phantom.getOriginalState();
            if (original != null && !original.method_26215()) {
                class_1269 actionResult = original.method_55781(world, player, hit);
                if (actionResult.method_23665()) {
                    return actionResult;
                }
            }
        }
        return super.method_55766(state, world, pos, player, hit);
    }

    @Nullable
    public class_3908 method_17454(class_2680 state, class_1937 world, class_2338 pos) {
        if (world.method_8321(pos) instanceof PhantomBlockEntity phantom) {
            class_2680 original = phantom.getOriginalState();
            if (original != null && !original.method_26215()) {
                if (phantom.getDelegateBlockEntity() instanceof class_3908 delegateFactory) {
                    return delegateFactory;
                }
                class_2561 title = original.method_26204().method_9518();
                if (original.method_27852(class_2246.field_9980)) {
                    return new class_747((syncId, inv, player) -> new class_1714(syncId, inv, createPhantomContext(world, pos)), title);
                }
                if (original.method_27852(class_2246.field_16335)) {
                    return new class_747((syncId, inv, player) -> new class_3971(syncId, inv, createPhantomContext(world, pos)), title);
                }
                if (original.method_27852(class_2246.field_16337)) {
                    return new class_747((syncId, inv, player) -> new class_3803(syncId, inv, createPhantomContext(world, pos)), title);
                }
                if (original.method_27852(class_2246.field_10083)) {
                    return new class_747((syncId, inv, player) -> new class_1726(syncId, inv, createPhantomContext(world, pos)), title);
                }
                if (original.method_27852(class_2246.field_16336)) {
                    return new class_747((syncId, inv, player) -> new class_3910(syncId, inv, createPhantomContext(world, pos)), title);
                }
                if (original.method_27852(class_2246.field_16329)) {
                    return new class_747((syncId, inv, player) -> new class_4862(syncId, inv, createPhantomContext(world, pos)), title);
                }
                // Three different blocks share the class_1706 handler.
                if (original.method_27852(class_2246.field_10535) || original.method_27852(class_2246.field_10105) || original.method_27852(class_2246.field_10414)) {
                    return new class_747((syncId, inv, player) -> new class_1706(syncId, inv, createPhantomContext(world, pos)), title);
                }
                if (original.method_27852(class_2246.field_10485)) {
                    return new class_747((syncId, inv, player) -> new class_1718(syncId, inv, createPhantomContext(world, pos)), title);
                }

                // Asks the original for its own factory at this world and pos, where the phantom
                // actually stands.
                class_3908 factory = original.method_26196(world, pos);
                if (factory != null) {
                    return factory;
                }
            }
        }
        return super.method_17454(state, world, pos);
    }

    /**
     * The context holds only the world and position captured here; it reads no block entity and no
     * block state.
     */
    private static class_3914 createPhantomContext(class_1937 world, class_2338 pos) {
        return new class_3914() {
            public <T> Optional<T> method_17395(BiFunction<class_1937, class_2338, T> function) {
                // A null result from the function becomes an empty Optional rather than an error.
                return Optional.ofNullable(function.apply(world, pos));
            }

            // Always yields the default value instead of evaluating the function at the position.
            public <T> T method_17396(BiFunction<class_1937, class_2338, T> function, T defaultValue) {
                return defaultValue;
            }

            public void method_17393(BiConsumer<class_1937, class_2338> consumer) {
                // The consumer runs once, immediately, on the captured world and pos.
                consumer.accept(world, pos);
            }
        };
    }

    @Environment(EnvType.CLIENT)
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        if (world.method_8321(pos) instanceof PhantomBlockEntity phantom) {
            class_2680 original = phantom.getOriginalState();
            if (original != null && !original.method_26215()) {
                original.method_26204().method_9496(original, world, pos, random);
            }
        }
        // The config is read on each call, so changes to particlesEnabled or particleDensity apply
        // from the next call on.
        CymeVioConfig config = CymeVioConfig.getInstance();
        if (!config.particlesEnabled) {
            return;
        }

        class_310 client = class_310.method_1551();
        // Without field_1713 no particle can be added, so the loop is skipped.
        if (client.field_1713 == null) {
            return;
        }

        // A density of 0 or below spawns no particles.
        int count = config.particleDensity;
        for (int i = 0; i < count; ++i) {
            // Positions start at the block's minimum corner and add a random method_43058 offset
            // on each axis, e.g. 0.5 on all three gives the block's centre.
            double x = pos.method_10263() + random.method_43058();
            double y = pos.method_10264() + random.method_43058();
            double z = pos.method_10260() + random.method_43058();
            // Horizontal speed is centred on zero: a draw of 0.75 gives (0.75 - 0.5) * 0.02 =
            // 0.005, and a draw of 0.25 gives -0.005.
            double vx = (random.method_43058() - 0.5D) * 0.02D;
            // Vertical speed is never negative, because the draw itself is scaled by 0.05: a draw
            // of 0.4 gives 0.02.
            double vy = random.method_43058() * 0.05D;
            double vz = (random.method_43058() - 0.5D) * 0.02D;
            client.field_1713.method_3056(class_2398.field_11207, x, y, z, vx, vy, vz);
        }
    }
}

/*
 * Implements a wand item that, when used on a block, replaces it with the mod's phantom block and
 * records the replaced state, plus any block-entity data, in the new PhantomBlockEntity so
 * RestoreWandItem can put it back. The use handler rejects targets that are already phantom, fail
 * canConvert, or lie beyond the configured reach. On a class_3218 world it then snapshots and
 * clears the old block entity, places the phantom state carrying the old light value, fills the
 * new entity, plays a sound, spends one durability and reports success. canConvert is a public
 * static gate deciding which block states the wand may touch.
 */
package com.cymevio.item;

import com.cymevio.block.PhantomBlock;
import com.cymevio.block.PhantomBlockEntity;
import com.cymevio.config.CymeVioConfig;
import com.cymevio.registry.ModBlocks;
import com.cymevio.registry.ModItems;

import net.minecraft.class_1263;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2215;
import net.minecraft.class_2231;
import net.minecraft.class_2238;
import net.minecraft.class_2241;
import net.minecraft.class_2244;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2260;
import net.minecraft.class_2269;
import net.minecraft.class_2288;
import net.minecraft.class_2289;
import net.minecraft.class_2309;
import net.minecraft.class_2312;
import net.minecraft.class_2315;
import net.minecraft.class_2320;
import net.minecraft.class_2323;
import net.minecraft.class_2325;
import net.minecraft.class_2328;
import net.minecraft.class_2333;
import net.minecraft.class_2334;
import net.minecraft.class_2336;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2349;
import net.minecraft.class_2377;
import net.minecraft.class_2401;
import net.minecraft.class_2423;
import net.minecraft.class_2426;
import net.minecraft.class_2428;
import net.minecraft.class_2453;
import net.minecraft.class_2457;
import net.minecraft.class_2459;
import net.minecraft.class_2464;
import net.minecraft.class_2478;
import net.minecraft.class_2480;
import net.minecraft.class_2484;
import net.minecraft.class_2487;
import net.minecraft.class_2496;
import net.minecraft.class_2515;
import net.minecraft.class_2530;
import net.minecraft.class_2533;
import net.minecraft.class_2537;
import net.minecraft.class_2538;
import net.minecraft.class_2546;
import net.minecraft.class_2549;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2665;
import net.minecraft.class_2667;
import net.minecraft.class_2671;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3709;
import net.minecraft.class_3710;
import net.minecraft.class_3715;
import net.minecraft.class_3716;
import net.minecraft.class_3748;
import net.minecraft.class_3829;
import net.minecraft.class_3865;
import net.minecraft.class_4739;
import net.minecraft.class_4850;
import net.minecraft.class_4969;
import net.minecraft.class_5554;
import net.minecraft.class_5703;
import net.minecraft.class_5801;
import net.minecraft.class_5802;
import net.minecraft.class_7126;
import net.minecraft.class_7268;
import net.minecraft.class_7713;
import net.minecraft.class_7715;
import net.minecraft.class_8168;
import net.minecraft.class_8236;
import net.minecraft.class_8886;
import net.minecraft.class_8960;
import net.minecraft.class_9197;

/**
 * The Phantom Wand converts an existing solid block into a PhantomBlock that
 * stores the original block state and any block-entity data.
 */
public class PhantomWandItem extends class_1792 {

    public PhantomWandItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Each rejection returns field_5814 before anything in the world changes. The reach check runs
     * only when a player is present. On a world that is not a class_3218, every change is skipped,
     * yet the method still returns field_5812.
     */
    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        class_1657 player = context.method_8036();

        class_2680 state = world.method_8320(pos);

        // Already a phantom block — tell the player
        if (state.method_27852(ModBlocks.PHANTOM_BLOCK)) {
            if (player instanceof class_3222 sp) {
                sp.method_7353(
                    class_2561.method_43471("cymevio.phantom_wand.already_phantom"), true);
            }
            return class_1269.field_5814;
        }

        // Disallow air and other invalid targets
        if (!canConvert(state)) {
            if (player instanceof class_3222 sp) {
                sp.method_7353(
                    class_2561.method_43471("cymevio.phantom_wand.invalid_block"), true);
            }
            return class_1269.field_5814;
        }

        // Verify the target block position is within range of the player.
        if (player != null) {
            // Distance is measured to the block centre, hence the +0.5 offsets, and compared with
            // maxDist squared. With the default 5.0 the limit is 25, so a centre 6 blocks straight
            // out (36) is refused while one 4 blocks out (16) passes. load clamps this distance to
            // 1..10.
            double maxDist = CymeVioConfig
                .getInstance().maxInteractionDistance;
            if (player.method_5649(
                    pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5)
                    > maxDist * maxDist) {
                return class_1269.field_5814;
            }
        }

        if (world instanceof class_3218 serverWorld) {
            // Save block entity data if present
            class_2586 oldBe = serverWorld.method_8321(pos);
            class_2487 savedBeNbt = null;
            if (oldBe != null) {
                // The snapshot is taken before clearing, so the saved NBT still holds the contents
                // that are then emptied from the live entity; swapping the two steps would store
                // an empty inventory. Only one clear path runs, and the class_3829 branch wins
                // when an entity matches both.
                savedBeNbt = oldBe.method_38242(serverWorld.method_30349());
                // Clear inventory to prevent dupe
                if (oldBe instanceof class_3829 clearable) {
                    clearable.method_5448();
                } else if (oldBe instanceof class_1263 inventory) {
                    inventory.method_5448();
                }
            }

            // Phantom state keeps the light level of the original block
            int lightLevel = state.method_26213();
            // Only the light value is copied onto the phantom state; the full original state goes
            // into the entity below.
            class_2680 phantomState = ModBlocks.PHANTOM_BLOCK.method_9564()
                .method_11657(PhantomBlock.LIGHT_LEVEL, lightLevel);

            // Set the block state first, then get fresh block entity reference
            serverWorld.method_8652(pos, phantomState, 3);

            // Get the NEW block entity (conversion creates a fresh one)
            if (serverWorld.method_8321(pos) instanceof PhantomBlockEntity phantom) {
                // The state kept is the one read before placement, so it is the pre-conversion
                // block. Entity NBT is copied only when the old block had an entity.
                phantom.setOriginalState(state);
                if (savedBeNbt != null) {
                    phantom.setOriginalBlockEntityNbt(
                        savedBeNbt, serverWorld.method_30349());
                }
                // Runs after the stored data is filled in, with phantomState passed as both the
                // old and the new state and the same flag value as the placement.
                serverWorld.method_8413(pos, phantomState, phantomState, 3);
            }

            // Place sound
            serverWorld.method_8396(null, pos, class_3417.field_26980,
                class_3419.field_15245, 1.0F, 0.8F + serverWorld.method_8409().method_43057() * 0.4F);

            // Consume a use
            if (player instanceof class_3222 sp && !sp.method_68878()) {
                // Players for whom method_68878 is true pay no durability. The context hand is
                // mapped to the matching equipment slot, field_5808 to field_6173 and anything
                // else to field_6171, so the damage lands on the stack actually being used.
                class_1304 hand = context.method_20287() == class_1268.field_5808
                    ? class_1304.field_6173 : class_1304.field_6171;
                class_1799 wand = context.method_8041();
                wand.method_7970(1, sp, hand);
                // method_7960 is checked after the damage, so the dust is given only on the use
                // that empties the stack, through method_7329 on the player.
                if (wand.method_7960()) {
                    // Drop 1-3 phantom dust when the wand breaks
                    int count = serverWorld.method_8409().method_39332(1, 3);
                    sp.method_7329(new class_1799(ModItems.PHANTOM_DUST, count), true, false);
                }
            }

            // Success is reported even when the wand has just broken.
            if (player instanceof class_3222 sp) {
                sp.method_7353(class_2561.method_43471("cymevio.phantom_wand.success"), true);
            }
        }

        return class_1269.field_5812;
    }

    /**
     * Returns true if the given state is a convertible solid block.
     * Excludes air, liquids, phantom blocks, blocks without a regular model,
     * a set of special block types, waterlogged blocks, and blocks with a
     * block entity (except furnaces).
     */
    public static boolean canConvert(class_2680 state) {
        // Each check returns false on its first match, so the order affects only how quickly a
        // rejection is found, not the answer. Null and method_26215 states are refused before any
        // other method is called on the state.
        if (state == null || state.method_26215()) return false;
        if (state.method_27852(ModBlocks.PHANTOM_BLOCK)) return false;
        if (!state.method_26227().method_15769()) return false; // no fluids
        // Only states whose render type equals field_11458 get past this point.
        if (state.method_26217() != class_2464.field_11458) return false; // must have a regular model

        class_2248 block = state.method_26204();

        // Specific blocks that are never convertible
        if (state.method_27852(class_2246.field_9987)) return false;
        if (state.method_27852(class_2246.field_10499)) return false;
        if (state.method_27852(class_2246.field_10369)) return false;

        // Block types with special behaviour that are excluded
        if (block instanceof class_2323) return false;
        if (block instanceof class_2244) return false;
        if (block instanceof class_2533) return false;
        if (block instanceof class_2349) return false;
        if (block instanceof class_2320) return false;
        if (block instanceof class_5801) return false;
        if (block instanceof class_5802) return false;
        if (block instanceof class_2665) return false;
        if (block instanceof class_2671) return false;
        if (block instanceof class_2667) return false;
        if (block instanceof class_2334) return false;
        if (block instanceof class_2423) return false;
        if (block instanceof class_2333) return false;
        if (block instanceof class_2288) return false;
        if (block instanceof class_2515) return false;
        if (block instanceof class_3748) return false;
        if (block instanceof class_2496) return false;
        if (block instanceof class_8960) return false;
        if (block instanceof class_9197) return false;
        if (block instanceof class_2328) return false;
        if (block instanceof class_2238) return false;
        if (block instanceof class_2289) return false;
        if (block instanceof class_4969) return false;
        if (block instanceof class_3709) return false;
        if (block instanceof class_3715) return false;
        if (block instanceof class_4739) return false;
        if (block instanceof class_2336) return false;
        if (block instanceof class_2480) return false;
        if (block instanceof class_2478) return false;
        if (block instanceof class_7713) return false;
        if (block instanceof class_7715) return false;
        if (block instanceof class_8168) return false;
        if (block instanceof class_2484) return false;
        if (block instanceof class_2549) return false;
        if (block instanceof class_2215) return false;
        if (block instanceof class_2546) return false;
        if (block instanceof class_2457) return false;
        if (block instanceof class_2312) return false;
        if (block instanceof class_2401) return false;
        if (block instanceof class_2269) return false;
        if (block instanceof class_2231) return false;
        if (block instanceof class_2538) return false;
        if (block instanceof class_2537) return false;
        if (block instanceof class_2309) return false;
        if (block instanceof class_2426) return false;
        if (block instanceof class_2459) return false;
        if (block instanceof class_2453) return false;
        if (block instanceof class_4850) return false;
        if (block instanceof class_5703) return false;
        if (block instanceof class_8236) return false;
        if (block instanceof class_7126) return false;
        if (block instanceof class_7268) return false;
        if (block instanceof class_2428) return false;
        if (block instanceof class_2530) return false;
        if (block instanceof class_2315) return false;
        if (block instanceof class_2325) return false;
        if (block instanceof class_2377) return false;
        if (block instanceof class_8886) return false;
        if (block instanceof class_2241) return false;
        if (block instanceof class_5554) return false;
        if (block instanceof class_2260) return false;
        if (block instanceof class_3710) return false;
        if (block instanceof class_3716) return false;

        // Waterlogged blocks
        if (state.method_28498(class_2741.field_12508)
                && state.method_11654(class_2741.field_12508)) return false;

        // Blocks with a block entity, except furnaces
        if (block instanceof class_2343 && !(block instanceof class_3865)) return false;

        // Reached only when no test matched. Among blocks implementing class_2343, only class_3865
        // ones can get here, which is why the use handler snapshots and clears entity data before
        // converting.
        return true;
    }
}

/*
 * Registers three blocks into class_7923.field_41175 under the "cymevio" namespace, each as a
 * static field initialized by class_2378.method_10230. Registration therefore happens when this
 * class is first initialized, which register() forces.
 */
package com.cymevio.registry;

import com.cymevio.block.PhantomBlock;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2431;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3619;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_6019;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModBlocks {

    /**
     * The key given to method_63500 repeats the registry id "phantom_block"; both literals must be
     * changed together. The three state predicates and the method_26235 entity predicate return
     * false for every input.
     */
    public static final class_2248 PHANTOM_BLOCK = class_2378.method_10230(
            class_7923.field_41175,
            class_2960.method_60655("cymevio", "phantom_block"),
            new PhantomBlock(class_4970.class_2251.method_9637()
                    .method_63500(class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("cymevio", "phantom_block")))
                    .method_9631(state -> state.method_11654(PhantomBlock.LIGHT_LEVEL))
                    .method_22488()
                    .method_26236((class_2680 state, class_1922 world, class_2338 pos) -> false)
                    .method_26243((class_2680 state, class_1922 world, class_2338 pos) -> false)
                    .method_26245((class_2680 state, class_1922 world, class_2338 pos) -> false)
                    .method_9629(1.5F, 6.0F)
                    .method_42327()
                    .method_50012(class_3619.field_15972)
                    .method_9626(class_2498.field_44608)
                    .method_26235((state, world, pos, entityType) -> false)
            )
    );

    /**
     * The integer range built from 3 and 7 is the first constructor argument of class_2431; its
     * settings key again repeats the registry id.
     */
    public static final class_2248 PHANTOM_GEM_ORE = class_2378.method_10230(
            class_7923.field_41175,
            class_2960.method_60655("cymevio", "phantom_gem_ore"),
            new class_2431(
                    class_6019.method_35017(3, 7),
                    class_4970.class_2251.method_9637()
                    .method_63500(class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("cymevio", "phantom_gem_ore")))
                    .method_9629(3.0F, 3.0F)
                    .method_29292()
                    .method_9626(class_2498.field_11544)
            )
    );

    /**
     * Differs from PHANTOM_GEM_ORE only in its id, the first method_9629 value (4.5F instead of
     * 3.0F) and the sound group field_29033.
     */
    public static final class_2248 DEEPSLATE_PHANTOM_GEM_ORE = class_2378.method_10230(
            class_7923.field_41175,
            class_2960.method_60655("cymevio", "deepslate_phantom_gem_ore"),
            new class_2431(
                    class_6019.method_35017(3, 7),
                    class_4970.class_2251.method_9637()
                    .method_63500(class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("cymevio", "deepslate_phantom_gem_ore")))
                    .method_9629(4.5F, 3.0F)
                    .method_29292()
                    .method_9626(class_2498.field_29033)
            )
    );

    /**
     * The empty body is enough, since calling any static method initializes the class and so runs
     * the registrations above.
     */
    public static void register() {
    }
}

/*
 * Declares and registers every item of the mod as static constants. All of them are registered
 * when the class is first initialized. Each item's settings carry a registry key built from the
 * same id it is registered under, so both strings must change together. The two ore entries are
 * block items that wrap blocks from ModBlocks.
 */
package com.cymevio.registry;

import com.cymevio.item.PhantomWandItem;
import com.cymevio.item.RestoreWandItem;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModItems {

    /**
     * Both wands are limited to one per stack and given 64 durability; the phantom wand is also
     * the creative tab's icon.
     */
    public static final class_1792 PHANTOM_WAND = class_2378.method_10230(
        class_7923.field_41178,
        class_2960.method_60655("cymevio", "phantom_wand"),
        new PhantomWandItem(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197,
            class_2960.method_60655("cymevio", "phantom_wand")))
            .method_7889(1)
            .method_7895(64))
    );

    public static final class_1792 RESTORE_WAND = class_2378.method_10230(
        class_7923.field_41178,
        class_2960.method_60655("cymevio", "restore_wand"),
        new RestoreWandItem(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197,
            class_2960.method_60655("cymevio", "restore_wand")))
            .method_7889(1)
            .method_7895(64))
    );

    /**
     * Plain items with default settings and no custom behavior.
     */
    public static final class_1792 PHANTOM_DUST = class_2378.method_10230(
        class_7923.field_41178,
        class_2960.method_60655("cymevio", "phantom_dust"),
        new class_1792(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197,
            class_2960.method_60655("cymevio", "phantom_dust"))))
    );

    public static final class_1792 PHANTOM_GEM = class_2378.method_10230(
        class_7923.field_41178,
        class_2960.method_60655("cymevio", "phantom_gem"),
        new class_1792(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197,
            class_2960.method_60655("cymevio", "phantom_gem"))))
    );

    /**
     * Reading ModBlocks here initializes that class first, so its blocks must be ready when
     * ModItems loads.
     */
    public static final class_1792 PHANTOM_GEM_ORE = class_2378.method_10230(
        class_7923.field_41178,
        class_2960.method_60655("cymevio", "phantom_gem_ore"),
        new class_1747(ModBlocks.PHANTOM_GEM_ORE, new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197,
            class_2960.method_60655("cymevio", "phantom_gem_ore"))).method_63685())
    );

    public static final class_1792 DEEPSLATE_PHANTOM_GEM_ORE = class_2378.method_10230(
        class_7923.field_41178,
        class_2960.method_60655("cymevio", "deepslate_phantom_gem_ore"),
        new class_1747(
            ModBlocks.DEEPSLATE_PHANTOM_GEM_ORE,
            new class_1792.class_1793()
                .method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("cymevio", "deepslate_phantom_gem_ore")))
                .method_63685()
        )
    );

    /**
     * Empty on purpose: calling it forces class initialization, which runs every static
     * registration above; it must be called before the items are used.
     */
    public static void register() {
    }
}

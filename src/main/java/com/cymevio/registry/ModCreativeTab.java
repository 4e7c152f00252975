/*
 * Registers the mod's creative inventory tab. The tab has a translated title, the phantom wand as
 * its icon, and a fixed list of the mod's items.
 */
package com.cymevio.registry;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModCreativeTab {

    /**
     * Null until register() runs; also needs ModItems loaded first, because the icon and entries
     * read its fields.
     */
    public static class_1761 CYMEVIO_TAB;

    public static void register() {
        CYMEVIO_TAB = class_2378.method_10230(
            class_7923.field_44687,
            class_2960.method_60655("cymevio", "main"),
            FabricItemGroup.builder()
                .method_47321(class_2561.method_43471("itemGroup.cymevio.main"))
                .method_47320(() -> new class_1799(ModItems.PHANTOM_WAND))
                .method_47317((context, entries) -> {
                    entries.method_45421(ModItems.PHANTOM_WAND);
                    entries.method_45421(ModItems.RESTORE_WAND);
                    entries.method_45421(ModItems.PHANTOM_GEM);
                    entries.method_45421(ModItems.PHANTOM_DUST);
                    entries.method_45421(ModItems.PHANTOM_GEM_ORE);
                    entries.method_45421(ModItems.DEEPSLATE_PHANTOM_GEM_ORE);
                })
                .method_47324()
        );
    }
}

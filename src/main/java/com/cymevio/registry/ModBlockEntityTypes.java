/*
 * Registers the phantom block's entity type and stores it for lookup elsewhere.
 */
package com.cymevio.registry;

import com.cymevio.block.PhantomBlockEntity;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModBlockEntityTypes {

    /**
     * Null until register() runs, so any use before that sees no type.
     */
    public static class_2591<PhantomBlockEntity> PHANTOM_BLOCK_ENTITY;

    public static void register() {
        // ModBlocks.PHANTOM_BLOCK must already be initialized, since the builder binds the type to
        // that block.
        PHANTOM_BLOCK_ENTITY = class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655("cymevio", "phantom_block_entity"),
            FabricBlockEntityTypeBuilder.create(PhantomBlockEntity::new,
                ModBlocks.PHANTOM_BLOCK
            ).build()
        );
    }
}

// Stand-in for the game's blocks: air, the ones the mod names, a furnace and glowstone, each with its block item.
package net.minecraft;

public class class_2246 {
    /**
     * Air gets no item here, though the game registers an air item.
     */
    public static final class_2248 AIR = block("air", 0);
    public static final class_2248 field_10340 = withItem(block("stone", 1.5F));
    public static final class_2248 field_9987 = withItem(block("bedrock", -1));
    public static final class_2248 field_10499 = withItem(block("barrier", -1));
    public static final class_2248 field_10369 = withItem(block("structure_void", 0));
    public static final class_2248 field_9980 = withItem(block("crafting_table", 2.5F));
    public static final class_2248 field_16335 = withItem(block("stonecutter", 3.5F));
    public static final class_2248 field_16337 = withItem(block("grindstone", 2));
    public static final class_2248 field_10083 = withItem(block("loom", 2.5F));
    public static final class_2248 field_16336 = withItem(block("cartography_table", 2.5F));
    public static final class_2248 field_16329 = withItem(block("smithing_table", 2.5F));
    public static final class_2248 field_10535 = withItem(block("anvil", 5));
    public static final class_2248 field_10105 = withItem(block("chipped_anvil", 5));
    public static final class_2248 field_10414 = withItem(block("damaged_anvil", 5));
    public static final class_2248 field_10485 = withItem(block("enchanting_table", 5));
    public static final class_2248 FURNACE = withItem(register(new class_3865(settings("furnace", 3.5F)
            .method_9631(state -> state.method_11654(class_2741.LIT) ? 13 : 0))));
    public static final class_2248 GLOWSTONE = withItem(register(new class_2248(settings("glowstone", 0.3F).method_9631(state -> 15))));

    /**
     * Blast resistance equals hardness here, unlike the game, where stone, for example, has
     * hardness 1.5 and resistance 6.
     */
    private static class_4970.class_2251 settings(String id, float hardness) {
        return class_4970.class_2251.method_9637()
                .method_63500(class_5321.method_29179(class_7924.field_41254, class_2960.parse(id)))
                .method_9629(hardness, hardness);
    }

    private static class_2248 block(String id, float hardness) {
        return register(new class_2248(settings(id, hardness)));
    }

    private static class_2248 register(class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, block.id(), block);
    }

    private static class_2248 withItem(class_2248 block) {
        class_1792.class_1793 settings = new class_1792.class_1793()
                .method_63686(class_5321.method_29179(class_7924.field_41197, block.id())).method_63685();
        class_2378.method_10230(class_7923.field_41178, block.id(), new class_1747(block, settings));
        return block;
    }
}

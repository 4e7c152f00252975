// Stand-in for Fabric API's biome selectors over a few biomes of each dimension.
package net.fabricmc.fabric.api.biome.v1;

import java.util.TreeMap;
import java.util.Map;
import java.util.function.Predicate;

public class BiomeSelectors {
    /** Biome id to its dimension. */
    public static final Map<String, String> BIOMES = new TreeMap<>(Map.of(
            "minecraft:plains", "overworld", "minecraft:forest", "overworld", "minecraft:desert", "overworld",
            "minecraft:nether_wastes", "the_nether", "minecraft:the_end", "the_end"));

    public static Predicate<String> foundInOverworld() {
        return biome -> BIOMES.get(biome).equals("overworld");
    }
}

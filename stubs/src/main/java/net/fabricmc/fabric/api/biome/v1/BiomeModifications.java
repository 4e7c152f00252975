// Stand-in for Fabric API's biome modifications: features added to the selected biomes at server start.
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import net.minecraft.class_2893;
import net.minecraft.class_5321;

public class BiomeModifications {
    private record Feature(Predicate<String> selector, class_2893.class_2895 step, class_5321<?> key) { }

    private static final List<Feature> FEATURES = new ArrayList<>();

    /**
     * Fabric API's selector takes a BiomeSelectionContext, not a biome id.
     */
    public static void addFeature(Predicate<String> selector, class_2893.class_2895 step, class_5321<?> key) {
        FEATURES.add(new Feature(selector, step, key));
    }

    /** Resolves each feature to its placed-feature data, failing the start as the game does when one is missing. */
    public static void apply() {
        for (Feature feature : FEATURES) {
            String path = "/data/" + feature.key.id().namespace() + "/worldgen/placed_feature/" + feature.key.id().path() + ".json";
            if (BiomeModifications.class.getResource(path) == null) {
                throw new IllegalStateException("Unknown placed feature " + feature.key.id() + ": no " + path);
            }
            String biomes = BiomeSelectors.BIOMES.keySet().stream().filter(feature.selector).collect(Collectors.joining(", "));
            System.out.println("feature " + feature.key.id() + " at step " + feature.step + " in " + biomes);
        }
    }
}

// Stand-in for the game's NBT read view.
package net.minecraft;

public class class_11352 {
    /**
     * The reporter and registries are ignored here; the game's view uses them when decoding.
     */
    public static class_11368 method_71417(class_8942 reporter, class_7225.class_7874 registries, class_2487 nbt) {
        return new class_11368(nbt);
    }
}

// Stand-in for the game's write view over an NBT compound.
package net.minecraft;

import com.mojang.serialization.Codec;

public class class_11372 {
    private final class_2487 nbt;

    public class_11372(class_2487 nbt) {
        this.nbt = nbt;
    }

    public <T> void method_71468(String key, Codec<T> codec, T value) {
        nbt.put(key, codec.encode(value));
    }

    public void put(String key, Object value) {
        nbt.put(key, value);
    }
}

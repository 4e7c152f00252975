// Stand-in for the game's read view over an NBT compound.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.Optional;

public class class_11368 {
    private final class_2487 nbt;

    public class_11368(class_2487 nbt) {
        this.nbt = nbt;
    }

    public <T> Optional<T> method_71426(String key, Codec<T> codec) {
        return Optional.ofNullable(nbt.get(key)).map(codec::decode);
    }

    public Object get(String key) {
        return nbt.get(key);
    }
}

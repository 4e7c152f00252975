// Stand-in for the game's packet codec.
package net.minecraft;

import java.util.function.Function;

public interface class_9139<B, V> {
    void encode(B buf, V value);

    V decode(B buf);

    static <B, V, T1> class_9139<B, V> method_56434(class_9139<? super B, T1> codec, Function<V, T1> getter, Function<T1, V> factory) {
        return new class_9139<>() {
            public void encode(B buf, V value) {
                codec.encode(buf, getter.apply(value));
            }

            public V decode(B buf) {
                return factory.apply(codec.decode(buf));
            }
        };
    }
}

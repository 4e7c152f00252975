// Stand-in for DataFixerUpper's codec: turns a value into an NBT element and back.
package com.mojang.serialization;

public interface Codec<A> {
    Object encode(A value);

    A decode(Object element);
}

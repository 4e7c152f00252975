// Stand-in for DataFixerUpper's map codec; nothing here encodes blocks with it.
package com.mojang.serialization;

public class MapCodec<A> { }

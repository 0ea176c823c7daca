// Stand-in for DataFixerUpper's MapCodec (a block's codec type; the mod's blocks have none).
package com.mojang.serialization;

public interface MapCodec<A> {
}

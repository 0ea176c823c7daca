// Stand-in for DataFixerUpper's Codec: the long codec the chips attachment persists with.
package com.mojang.serialization;

public interface Codec<A> {
    Codec<Long> LONG = new Codec<>() {
    };
}

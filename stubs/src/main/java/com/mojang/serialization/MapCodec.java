// Stand-in for the host's MapCodec: the stand-in serializes no blocks, so the codec a block returns carries nothing.
package com.mojang.serialization;

public final class MapCodec<A> {
}

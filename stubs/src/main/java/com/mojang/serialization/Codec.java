package com.mojang.serialization;

/** Stand-in for DataFixerUpper's Codec: only a type that names what it codes. */
public interface Codec<A> {
}

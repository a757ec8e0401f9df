package com.mojang.serialization;

import com.google.gson.JsonElement;

/**
 * Stand-in for DataFixerUpper's Codec, decoding only, and from Gson's JSON tree only (the real one
 * works through DynamicOps).
 */
@FunctionalInterface
public interface Codec<A> {
    A decode(JsonElement json);

    /** The codec for this value under a key of a JSON object; a missing key is an error. */
    default MapCodec<A> fieldOf(String name) {
        return object -> {
            // This throws, where DataFixerUpper returns an error result.
            if (!object.has(name)) throw new IllegalArgumentException("No key " + name + " in " + object);
            return decode(object.get(name));
        };
    }
}

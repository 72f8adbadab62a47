package com.github.taltanex.standin.datagen;

import com.google.gson.JsonElement;

/** Stand-in helper: a value that the data generator writes as JSON (a worldgen entry, a loot table, a predicate...). */
public interface JsonEncodable {
    JsonElement toJson();
}

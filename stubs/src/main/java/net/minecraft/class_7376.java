package net.minecraft;

import com.github.taltanex.standin.datagen.JsonEncodable;

/** Stand-in for Minecraft's EntitySubPredicate (predicate/entity/EntitySubPredicate): a type-specific entity check ("type_specific": {"type": ...}). */
public interface class_7376 extends JsonEncodable {
}

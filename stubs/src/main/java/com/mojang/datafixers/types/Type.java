package com.mojang.datafixers.types;

/** Stand-in for DataFixerUpper's Type: a data-fixer type; block entity types are given null, so nothing more is needed. */
public abstract class Type<A> {
}

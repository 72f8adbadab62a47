package net.minecraft;

/** Stand-in for Minecraft's TagProvider (data/server/tag/TagProvider): a provider that fills tags of one registry in configure. */
public abstract class class_2474<T> {
    protected abstract void method_10514(class_7225.class_7874 registries); // configure
}

package net.minecraft;

/** Stand-in for Minecraft's TypeFilter (util/TypeFilter): narrows a value to a subtype, or null. */
public interface class_5575<B, T extends B> {
    T downcast(B value);

    static <B, T extends B> class_5575<B, T> method_31795(Class<T> type) { // instanceOf
        return value -> type.isInstance(value) ? type.cast(value) : null;
    }
}

package net.minecraft;

import java.util.Set;

/** Stand-in for Minecraft's FeatureSet (resource/featuretoggle/FeatureSet): a set of feature flags ("vanilla", ...); every block and item requires "vanilla". */
public class class_7699 {
    private static final class_7699 EMPTY = new class_7699(Set.of());
    /** The flags a running game (and a data run with all features) enables. */
    public static final class_7699 VANILLA = new class_7699(Set.of("vanilla"));

    private final Set<String> flags;

    private class_7699(Set<String> flags) {
        this.flags = flags;
    }

    public static class_7699 method_45397() { // empty
        return EMPTY;
    }

    /** contains: whether the flag is enabled. */
    public boolean contains(String flag) {
        return flags.contains(flag);
    }
}

package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's Potion (potion/Potion): the status effects a potion gives, and its base name (shared by its long and strong forms). */
public class class_1842 {
    private final String baseName;
    private final List<class_1293> effects;

    public class_1842(class_1293... effects) {
        this(null, effects);
    }

    public class_1842(String baseName, class_1293... effects) {
        this.baseName = baseName;
        this.effects = List.of(effects);
    }

    /** The base name, or null for a potion named by its registry id. */
    public String getBaseName() {
        return baseName;
    }

    public List<class_1293> getEffects() {
        return effects;
    }

    /** The translation key with this potion's name appended to the given prefix (e.g. item.minecraft.potion.effect.). */
    public static String finishTranslationKey(java.util.Optional<class_6880<class_1842>> potion, String prefix) {
        if (potion.isEmpty()) {
            return prefix + "empty";
        }
        String base = potion.get().comp_349().getBaseName();
        if (base != null) {
            return prefix + base;
        }
        return prefix + potion.get().method_40230().map(k -> k.method_29177().getPath()).orElse("empty");
    }

    @Override
    public String toString() {
        return "Potion{" + (baseName != null ? baseName + ", " : "") + effects + "}";
    }
}

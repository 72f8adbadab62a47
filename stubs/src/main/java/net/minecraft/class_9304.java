package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Stand-in for Minecraft's ItemEnchantmentsComponent (component/type/ItemEnchantmentsComponent): enchantments and their levels on a stack. */
public class class_9304 {
    public static final class_9304 field_49385 = new class_9304(new LinkedHashMap<>(), true); // DEFAULT
    private final Map<class_6880<class_1887>, Integer> enchantments;
    private final boolean showInTooltip;

    public class_9304(Map<class_6880<class_1887>, Integer> enchantments, boolean showInTooltip) {
        // No level check here, unlike Minecraft's constructor, which rejects levels outside 0 to
        // 255.
        this.enchantments = Collections.unmodifiableMap(new LinkedHashMap<>(enchantments));
        this.showInTooltip = showInTooltip;
    }

    public Set<class_6880<class_1887>> method_57534() { // getEnchantments
        return enchantments.keySet();
    }

    /**
     * Gives the map itself; Minecraft's method gives a set of enchantment and level entries.
     */
    public Map<class_6880<class_1887>, Integer> getEnchantmentEntries() {
        return enchantments;
    }

    public int method_57536(class_6880<class_1887> enchantment) { // getLevel
        Integer level = enchantments.get(enchantment);
        if (level != null) {
            return level;
        }
        // entries of the same enchantment may come from different lookups: match by key too
        var key = enchantment.method_40230();
        if (key.isPresent()) {
            for (Map.Entry<class_6880<class_1887>, Integer> e : enchantments.entrySet()) {
                if (e.getKey().method_40230().equals(key)) {
                    return e.getValue();
                }
            }
        }
        return 0;
    }

    /** The level of the enchantment with this id (e.g. minecraft:unbreaking), 0 if absent. */
    public int getLevel(class_2960 id) {
        // Minecraft's component has no lookup by id.
        for (Map.Entry<class_6880<class_1887>, Integer> e : enchantments.entrySet()) {
            if (e.getKey().method_40230().map(k -> k.method_29177().equals(id)).orElse(false)) {
                return e.getValue();
            }
        }
        return 0;
    }

    public boolean method_57543() { // isEmpty
        return enchantments.isEmpty();
    }

    public int getSize() {
        return enchantments.size();
    }

    public boolean isShownInTooltip() {
        return showInTooltip;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_9304 other && enchantments.equals(other.enchantments) && showInTooltip == other.showInTooltip;
    }

    @Override
    public int hashCode() {
        return enchantments.hashCode() * 31 + (showInTooltip ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ItemEnchantments{");
        boolean first = true;
        for (Map.Entry<class_6880<class_1887>, Integer> e : enchantments.entrySet()) {
            if (!first) {
                sb.append(", ");
            }
            first = false;
            sb.append(e.getKey().method_40230().map(k -> k.method_29177().toString()).orElse("?")).append('=').append(e.getValue());
        }
        return sb.append('}').toString();
    }

    /** Stand-in for ItemEnchantmentsComponent$Builder. */
    public static class class_9305 {
        private final Map<class_6880<class_1887>, Integer> enchantments = new LinkedHashMap<>();
        private final boolean showInTooltip;

        public class_9305(class_9304 from) {
            this.enchantments.putAll(from.enchantments);
            this.showInTooltip = from.showInTooltip;
        }

        public int method_57546(class_6880<class_1887> enchantment) { // getLevel
            return enchantments.getOrDefault(enchantment, 0);
        }

        /** Sets the level (capped at 255); 0 or less removes the enchantment. */
        public void method_57547(class_6880<class_1887> enchantment, int level) { // set
            if (level <= 0) {
                enchantments.remove(enchantment);
            } else {
                enchantments.put(enchantment, Math.min(level, 255));
            }
        }

        /** Raises the level to at least this one. */
        public void method_57550(class_6880<class_1887> enchantment, int level) { // add
            if (level > 0) {
                enchantments.merge(enchantment, Math.min(level, 255), Math::max);
            }
        }

        public class_9304 method_57549() { // build
            return new class_9304(enchantments, showInTooltip);
        }
    }
}

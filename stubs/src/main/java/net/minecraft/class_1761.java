/*
 * Holds a creative tab's name, its lazily fetched icon and its entry collector; updateEntries
 * reruns the collector and swaps in new read-only display and search collections, so the getters
 * show only the last run.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Stand-in for Minecraft's ItemGroup (item/ItemGroup): a creative inventory tab: its name, icon and
 * the entries collector that lists its stacks. updateEntries runs the collector (as the creative
 * screen does when opened) and keeps the stacks in order.
 */
public class class_1761 {
    private final class_2561 displayName;
    private final Supplier<class_1799> iconSupplier;
    private final class_1761.class_7914 entryCollector;
    private class_1799 icon;
    private List<class_1799> displayStacks = List.of();
    private Set<class_1799> searchTabStacks = Set.of();

    protected class_1761(class_2561 displayName, Supplier<class_1799> iconSupplier, class_1761.class_7914 entryCollector) {
        this.displayName = displayName;
        this.iconSupplier = iconSupplier;
        this.entryCollector = entryCollector;
    }

    public class_2561 getDisplayName() {
        return displayName;
    }

    public class_1799 getIcon() {
        if (icon == null) {
            icon = iconSupplier.get();
        }
        return icon;
    }

    /** Runs the entries collector for this context and keeps what it adds. */
    public void updateEntries(class_1761.class_8128 context) {
        List<class_1799> display = new ArrayList<>();
        // Because class_1799 has no equals, this set removes duplicates only by identity, unlike
        // Minecraft, whose search set compares stacks by item and components.
        Set<class_1799> search = new LinkedHashSet<>();
        class_7704 entries = new class_7704() {
            @Override
            public void add(class_1799 stack, class_7705 visibility) {
                // Stacks are kept whatever their feature flags, unlike Minecraft, which skips
                // items not enabled for the context's features.
                if (stack.method_7947() != 1) {
                    throw new IllegalArgumentException("Stack size must be exactly 1");
                }
                for (class_1799 existing : display) {
                    if (class_1799.areItemsAndComponentsEqual(existing, stack)) {
                        throw new IllegalStateException("Accidentally adding the same item stack twice " + stack + " to a Creative Mode Tab: " + displayName);
                    }
                }
                if (visibility != class_7705.SEARCH_TAB_ONLY) {
                    display.add(stack);
                }
                if (visibility != class_7705.PARENT_TAB_ONLY) {
                    search.add(stack);
                }
            }
        };
        entryCollector.accept(context, entries);
        this.displayStacks = Collections.unmodifiableList(display);
        this.searchTabStacks = Collections.unmodifiableSet(search);
    }

    public List<class_1799> getDisplayStacks() {
        return displayStacks;
    }

    public Set<class_1799> getSearchTabStacks() {
        return searchTabStacks;
    }

    public boolean contains(class_1799 stack) {
        return searchTabStacks.stream().anyMatch(s -> class_1799.areItemsAndComponentsEqual(s, stack));
    }

    /** Stand-in for ItemGroup$EntryCollector: lists a tab's stacks. */
    @FunctionalInterface
    public static interface class_7914 {
        void accept(class_1761.class_8128 displayContext, class_1761.class_7704 entries);
    }

    /** Stand-in for ItemGroup$StackVisibility. */
    public static enum class_7705 {
        PARENT_AND_SEARCH_TABS, PARENT_TAB_ONLY, SEARCH_TAB_ONLY
    }

    /** Stand-in for ItemGroup$Entries: where a collector adds stacks. */
    public static interface class_7704 {
        void add(class_1799 stack, class_7705 visibility);

        default void method_45420(class_1799 stack) { // add
            add(stack, class_7705.PARENT_AND_SEARCH_TABS);
        }

        default void add(class_1935 item) {
            method_45420(new class_1799(item));
        }
    }

    /** Stand-in for ItemGroup$Builder. */
    public static class class_7913 {
        private class_2561 displayName = class_2561.method_43470("");
        private Supplier<class_1799> iconSupplier = () -> class_1799.field_8037;
        private class_1761.class_7914 entryCollector = (context, entries) -> {
        };

        public class_7913() { // as FabricItemGroup.builder() makes it
        }

        public class_1761.class_7913 method_47321(class_2561 displayName) { // displayName
            this.displayName = displayName;
            return this;
        }

        public class_1761.class_7913 method_47320(Supplier<class_1799> iconSupplier) { // icon
            this.iconSupplier = iconSupplier;
            return this;
        }

        public class_1761.class_7913 method_47317(class_1761.class_7914 entryCollector) { // entries
            this.entryCollector = entryCollector;
            return this;
        }

        public class_1761 method_47324() { // build
            return new class_1761(displayName, iconSupplier, entryCollector);
        }
    }

    /** Stand-in for ItemGroup$DisplayContext: what the collector may consult (the registries). */
    public static record class_8128(class_7225.class_7874 comp_1253) { // lookup
    }
}

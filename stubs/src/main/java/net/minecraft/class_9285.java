package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft's AttributeModifiersComponent (component/type/AttributeModifiersComponent):
 * the attribute modifiers an item gives while in a slot (a tool's attack damage and speed in the main
 * hand, armour's protection in its slot).
 */
public record class_9285(List<class_9285.Entry> modifiers, boolean showInTooltip) {
    public static final class_9285 DEFAULT = new class_9285(List.of(), true);

    /** How a modifier combines with the attribute's value. */
    public enum Operation {
        ADD_VALUE, ADD_MULTIPLIED_BASE, ADD_MULTIPLIED_TOTAL
    }

    /** One modifier: the attribute, the modifier's id, amount and operation, and the slot group ("mainhand", "head", "any", ...). */
    public record Entry(class_6880<class_1320> attribute, class_2960 id, double value, Operation operation, String slot) {
    }

    public static Builder builder() {
        return new Builder();
    }

    /** The modifiers that apply to a holder while the stack is in this equipment slot. */
    public List<Entry> forSlot(class_1304 slot) {
        return modifiers.stream().filter(e -> e.slot().equals(slot.method_15434()) || e.slot().equals("any")).toList();
    }

    /** Stand-in for AttributeModifiersComponent$Builder. */
    public static class Builder {
        private final List<Entry> entries = new ArrayList<>();

        public Builder add(class_6880<class_1320> attribute, class_2960 id, double value, Operation operation, String slot) {
            entries.add(new Entry(attribute, id, value, operation, slot));
            return this;
        }

        public class_9285 build() {
            return new class_9285(List.copyOf(entries), true);
        }
    }
}

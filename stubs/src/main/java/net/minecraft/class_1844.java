package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Stand-in for Minecraft's PotionContentsComponent (component/type/PotionContentsComponent): the potion
 * a stack holds (water, the mod's potions, ...), an optional custom colour and extra effects.
 */
public record class_1844(Optional<class_6880<class_1842>> potion, Optional<Integer> customColor, List<class_1293> customEffects) {
    public static final class_1844 field_49274 = new class_1844(Optional.empty(), Optional.empty(), List.of()); // DEFAULT

    public class_1844(class_6880<class_1842> potion) {
        this(Optional.of(potion), Optional.empty(), List.of());
    }

    /** A stack of the item (potion, splash potion, tipped arrow, ...) holding the potion. */
    public static class_1799 method_57400(class_1792 item, class_6880<class_1842> potion) { // createStack
        class_1799 stack = new class_1799(item);
        stack.method_57379(class_9334.field_49651, new class_1844(potion));
        return stack;
    }

    /** Whether the stack holds exactly this potion (compared by registry key when it has one). */
    public boolean method_57401(class_6880<class_1842> other) { // matches
        if (potion.isEmpty()) {
            return false;
        }
        class_6880<class_1842> mine = potion.get();
        if (mine == other) {
            return true;
        }
        if (mine.method_40230().isPresent() && other.method_40230().isPresent()) {
            return mine.method_40230().equals(other.method_40230());
        }
        return mine.comp_349() == other.comp_349();
    }

    public boolean hasEffects() {
        return !customEffects.isEmpty() || potion.map(p -> !p.comp_349().getEffects().isEmpty()).orElse(false);
    }

    /** The potion's effects and the custom ones (fresh copies to apply). */
    public List<class_1293> getEffects() {
        List<class_1293> list = new ArrayList<>();
        potion.ifPresent(p -> p.comp_349().getEffects().forEach(e -> list.add(new class_1293(e))));
        customEffects.forEach(e -> list.add(new class_1293(e)));
        return list;
    }

    public class_1844 with(class_6880<class_1842> newPotion) {
        return new class_1844(Optional.of(newPotion), customColor, customEffects);
    }

    @Override
    public String toString() {
        return "PotionContents{" + potion.flatMap(class_6880::method_40230).map(k -> k.method_29177().toString()).orElse("none") + "}";
    }
}

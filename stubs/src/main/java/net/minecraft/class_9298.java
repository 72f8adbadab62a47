package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's SuspiciousStewEffectsComponent (component/type/SuspiciousStewEffectsComponent): the effects (and durations in ticks) a stew gives. */
public record class_9298(List<class_9298.class_8751> comp_2416) { // effects
    public static final class_9298 DEFAULT = new class_9298(List.of());

    /** Stand-in for SuspiciousStewEffectsComponent$StewEffect: an effect and its duration in ticks. */
    public static record class_8751(class_6880<class_1291> comp_1838, int comp_1839) { // effect, duration
        public class_1293 createStatusEffectInstance() {
            return new class_1293(comp_1838, comp_1839);
        }
    }

    public class_9298 with(class_9298.class_8751 effect) {
        List<class_8751> list = new java.util.ArrayList<>(comp_2416);
        list.add(effect);
        return new class_9298(List.copyOf(list));
    }
}

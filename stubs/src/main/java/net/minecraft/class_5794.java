package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

/** Stand-in for Minecraft's BlockFamily (data/family/BlockFamily): a base block and its variants (button, door, slab...), for models and recipes. */
public class class_5794 {
    /** Stand-in for BlockFamily$Variant. */
    public enum Variant {
        /**
         * Holds only part of Minecraft's variant set: chiseled, cracked, cut, polished and mosaic
         * variants, among others, have no constant here.
         */
        BUTTON, DOOR, FENCE, FENCE_GATE, SIGN, WALL_SIGN, SLAB, STAIRS, PRESSURE_PLATE, TRAPDOOR, WALL
    }

    private final class_2248 baseBlock;
    private final Map<Variant, class_2248> variants;
    private final String group;
    private final String unlockCriterionName;

    private class_5794(class_2248 baseBlock, Map<Variant, class_2248> variants, String group, String unlockCriterionName) {
        this.baseBlock = baseBlock;
        this.variants = variants;
        this.group = group;
        this.unlockCriterionName = unlockCriterionName;
    }

    public class_2248 method_33469() { // getBaseBlock
        return baseBlock;
    }

    /** getVariants, in the order they were added. */
    public Map<Variant, class_2248> getVariants() {
        return variants;
    }

    /** getVariant */
    public class_2248 getVariant(Variant variant) {
        return variants.get(variant);
    }

    /** getGroup */
    public Optional<String> getGroup() {
        return Optional.ofNullable(group);
    }

    /** getUnlockCriterionName */
    public Optional<String> getUnlockCriterionName() {
        return Optional.ofNullable(unlockCriterionName);
    }

    /** Stand-in for BlockFamily$Builder. */
    public static class class_5795 {
        private final class_2248 baseBlock;
        private final Map<Variant, class_2248> variants = new LinkedHashMap<>();
        private String group;
        private String unlockCriterionName;

        public class_5795(class_2248 baseBlock) {
            this.baseBlock = baseBlock;
        }

        private class_5794.class_5795 put(Variant variant, class_2248 block) {
            variants.put(variant, block);
            return this;
        }

        public class_5794.class_5795 method_33482(class_2248 block) { // button
            return put(Variant.BUTTON, block);
        }

        public class_5794.class_5795 method_33483(class_2248 sign, class_2248 wallSign) { // sign
            put(Variant.SIGN, sign);
            return put(Variant.WALL_SIGN, wallSign);
        }

        public class_5794.class_5795 method_33489(class_2248 block) { // door
            return put(Variant.DOOR, block);
        }

        public class_5794.class_5795 method_33490(class_2248 block) { // fence
            return put(Variant.FENCE, block);
        }

        public class_5794.class_5795 method_33491(class_2248 block) { // fenceGate
            return put(Variant.FENCE_GATE, block);
        }

        public class_5794.class_5795 method_33492(class_2248 block) { // slab
            return put(Variant.SLAB, block);
        }

        public class_5794.class_5795 method_33493(class_2248 block) { // stairs
            return put(Variant.STAIRS, block);
        }

        public class_5794.class_5795 method_33494(class_2248 block) { // pressurePlate
            return put(Variant.PRESSURE_PLATE, block);
        }

        public class_5794.class_5795 method_33496(class_2248 block) { // trapdoor
            return put(Variant.TRAPDOOR, block);
        }

        /** wall */
        public class_5794.class_5795 wall(class_2248 block) {
            return put(Variant.WALL, block);
        }

        public class_5794.class_5795 method_33484(String group) { // group
            this.group = group;
            return this;
        }

        public class_5794.class_5795 method_33487(String unlockCriterionName) { // unlockCriterionName
            this.unlockCriterionName = unlockCriterionName;
            return this;
        }

        public class_5794 method_33481() { // build
            // Copies the variants, so put calls made after build never reach the built family; in
            // Minecraft the builder fills and returns one family object, so later calls still
            // change it.
            return new class_5794(baseBlock, new LinkedHashMap<>(variants), group, unlockCriterionName);
        }
    }
}

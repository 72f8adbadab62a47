package net.minecraft;

/** Stand-in for Minecraft's TooltipType (item/tooltip/TooltipType): basic or advanced tooltips, in creative or not. */
public interface class_1836 {
    class_1836 BASIC = new Default(false, false);
    class_1836 ADVANCED = new Default(true, false);

    default boolean isAdvanced() {
        return false;
    }

    default boolean isCreative() {
        return false;
    }

    /** Stand-in for TooltipType$Default. */
    record Default(boolean advanced, boolean creative) implements class_1836 {
        @Override
        public boolean isAdvanced() {
            return advanced;
        }

        @Override
        public boolean isCreative() {
            return creative;
        }
    }
}

package net.minecraft;

/** Stand-in for Minecraft's HostileEntity (entity/mob/HostileEntity): a monster; worth 5 experience unless it says otherwise. */
public abstract class class_1588 extends class_1314 {
    protected class_1588(class_1299<? extends class_1588> type, class_1937 world) {
        super(type, world);
        this.field_6194 = 5;
    }

    /** The mob attributes plus attack damage. */
    public static class_5132.class_5133 createHostileAttributes() {
        return class_1308.method_26828().add(class_5134.field_23721);
    }
}

package net.minecraft;

/** Stand-in for Minecraft's ZombieEntity (entity/mob/ZombieEntity): a plain monster that targets the nearest player (no attack, no burning); what `/summon minecraft:zombie` makes. */
public class class_1642 extends class_1588 {
    public class_1642(class_1299<? extends class_1642> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void method_5959() { // initGoals
        field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }
}

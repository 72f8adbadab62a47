package net.minecraft;

/** Stand-in for Minecraft's EntityAttributes (entity/attribute/EntityAttributes): the attributes, registered in Registries.ATTRIBUTE. */
public class class_5134 {
    public static final class_6880<class_1320> field_23716 = register("generic.max_health", 20.0, 1.0, 1024.0); // MAX_HEALTH
    public static final class_6880<class_1320> field_23717 = register("generic.follow_range", 32.0, 0.0, 2048.0); // FOLLOW_RANGE
    public static final class_6880<class_1320> field_23718 = register("generic.knockback_resistance", 0.0, 0.0, 1.0); // KNOCKBACK_RESISTANCE
    public static final class_6880<class_1320> field_23719 = register("generic.movement_speed", 0.7, 0.0, 1024.0); // MOVEMENT_SPEED
    public static final class_6880<class_1320> field_23720 = register("generic.flying_speed", 0.4, 0.0, 1024.0); // FLYING_SPEED
    public static final class_6880<class_1320> field_23721 = register("generic.attack_damage", 2.0, 0.0, 2048.0); // ATTACK_DAMAGE
    public static final class_6880<class_1320> field_23724 = register("generic.armor", 0.0, 0.0, 30.0); // ARMOR
    public static final class_6880<class_1320> ARMOR_TOUGHNESS = register("generic.armor_toughness", 0.0, 0.0, 20.0);
    public static final class_6880<class_1320> ATTACK_KNOCKBACK = register("generic.attack_knockback", 0.0, 0.0, 5.0);
    public static final class_6880<class_1320> ATTACK_SPEED = register("generic.attack_speed", 4.0, 0.0, 1024.0);
    public static final class_6880<class_1320> LUCK = register("generic.luck", 0.0, -1024.0, 1024.0);

    /**
     * Unlike the game, which makes clamped attributes and marks several as tracked so clients get
     * their values, this stub passes the min and max straight to class_1320 and tracks none.
     */
    private static class_6880<class_1320> register(String id, double fallback, double min, double max) {
        return class_2378.method_47985(class_7923.ATTRIBUTE, class_2960.method_60656(id), new class_1320("attribute.name." + id, fallback, min, max));
    }

    /** Loading this class registers every attribute; call it before iterating the registry. */
    public static void bootstrap() {
    }
}

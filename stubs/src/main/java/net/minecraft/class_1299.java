package net.minecraft;

import java.util.function.Consumer;

/** Stand-in for Minecraft's EntityType (entity/EntityType): a factory, a spawn group and a size. */
public class class_1299<T extends class_1297> {
    public static final class_1299<class_1297> field_6116 = vanilla("ender_dragon", 16.0F, 8.0F); // ENDER_DRAGON
    public static final class_1299<class_1297> field_6119 = vanilla("wither", 0.9F, 3.5F); // WITHER
    public static final class_1299<class_1642> field_6051 = class_2378.method_10230(class_7923.field_41177, class_2960.method_60656("zombie"), // ZOMBIE
            class_1300.method_5903(class_1642::new, class_1311.field_6302).method_5905("zombie"));
    private final class_4049<T> factory;
    private final class_1311 spawnGroup;
    private final class_4048 dimensions;
    private final boolean fireImmune;
    private final int maxTrackingRange;
    private final int trackingTickInterval;
    private String translationKey;

    private class_1299(class_4049<T> factory, class_1311 spawnGroup, class_4048 dimensions, boolean fireImmune, int maxTrackingRange, int trackingTickInterval) {
        this.factory = factory;
        this.spawnGroup = spawnGroup;
        this.dimensions = dimensions;
        this.fireImmune = fireImmune;
        this.maxTrackingRange = maxTrackingRange;
        this.trackingTickInterval = trackingTickInterval;
    }

    /** A vanilla type the mod only compares against: registered, never created by the stand-in. */
    private static class_1299<class_1297> vanilla(String id, float width, float height) {
        class_1299<class_1297> type = new class_1299<>(null, class_1311.field_6302, class_4048.changing(width, height), false, 10, 3);
        return class_2378.method_10230(class_7923.field_41177, class_2960.method_60656(id), type);
    }

    public class_1311 getSpawnGroup() {
        return spawnGroup;
    }

    public class_4048 getDimensions() {
        return dimensions;
    }

    public boolean isFireImmune() {
        return fireImmune;
    }

    public int getMaxTrackDistance() {
        return maxTrackingRange;
    }

    public int getTrackTickInterval() {
        return trackingTickInterval;
    }

    public String getTranslationKey() {
        if (translationKey == null) {
            class_2960 id = class_7923.field_41177.getId(this);
            translationKey = "entity." + id.method_12836() + "." + id.getPath();
        }
        return translationKey;
    }

    public boolean method_20210(class_6862<class_1299<?>> tag) { // isIn
        return class_7923.field_41177.method_47983(this).method_40220(tag);
    }

    /** A new entity of this type in the world, not yet spawned (null for a type the stand-in cannot create). */
    public T method_5883(class_1937 world) { // create
        return factory == null ? null : factory.create(this, world);
    }

    /** A new entity at the block position (bottom centre), given to afterConsumer, not yet spawned. */
    public T method_5888(class_3218 world, Consumer<T> afterConsumer, class_2338 pos, class_3730 reason, boolean alignPosition, boolean invertY) { // create
        T entity = method_5883(world);
        if (entity == null) {
            return null;
        }
        double y = pos.method_10264();
        entity.method_5808(pos.method_10263() + 0.5, y, pos.method_10260() + 0.5, class_3532.method_15393(world.field_9229.method_43057() * 360.0F), 0.0F);
        if (entity instanceof class_1308 mob) {
            mob.method_5847(mob.method_36454());
            mob.method_5636(mob.method_36454());
        }
        if (afterConsumer != null) {
            afterConsumer.accept(entity);
        }
        return entity;
    }

    /** Creates, places and spawns one entity, as a spawn egg or a command does. */
    public T spawn(class_3218 world, class_2338 pos, class_3730 reason) {
        T entity = method_5888(world, null, pos, reason, true, false);
        if (entity != null) {
            world.method_8649(entity);
        }
        return entity;
    }

    /** getLootTableId: the key of this type's loot table (&lt;ns&gt;:entities/&lt;path&gt;). */
    public class_5321<class_52> method_16351() {
        class_2960 id = class_7923.field_41177.getId(this);
        return class_5321.method_29179(class_52.REGISTRY_KEY, class_2960.method_60655(id.method_12836(), "entities/" + id.getPath()));
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41177.getId(this));
    }

    /** Stand-in for EntityType$EntityFactory. */
    public static interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    /** Stand-in for EntityType$Builder. */
    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private final class_1311 spawnGroup;
        private class_4048 dimensions = class_4048.changing(0.6F, 1.8F);
        private boolean fireImmune;
        private int maxTrackingRange = 5;
        private int trackingTickInterval = 3;
        private boolean alwaysUpdateVelocity;

        private class_1300(class_4049<T> factory, class_1311 spawnGroup) {
            this.factory = factory;
            this.spawnGroup = spawnGroup;
        }

        public static <T extends class_1297> class_1299.class_1300<T> method_5903(class_1299.class_4049<T> factory, class_1311 spawnGroup) { // create
            return new class_1300<>(factory, spawnGroup);
        }

        public class_1299.class_1300<T> method_17687(float width, float height) { // dimensions
            this.dimensions = class_4048.changing(width, height);
            return this;
        }

        public class_1299.class_1300<T> method_19947() { // makeFireImmune
            this.fireImmune = true;
            return this;
        }

        public class_1299.class_1300<T> method_27299(int range) { // maxTrackingRange
            this.maxTrackingRange = range;
            return this;
        }

        public class_1299.class_1300<T> method_27300(int interval) { // trackingTickInterval
            this.trackingTickInterval = interval;
            return this;
        }

        /** Fabric API's FabricEntityType.Builder (injected): whether velocity is always sent to clients; nothing to send in the stand-in. */
        public class_1299.class_1300<T> alwaysUpdateVelocity(boolean alwaysUpdateVelocity) {
            return this;
        }

        public class_1299<T> method_5905(String id) { // build
            return new class_1299<>(factory, spawnGroup, dimensions, fireImmune, maxTrackingRange, trackingTickInterval);
        }
    }
}

package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft's SpawnRestriction (entity/SpawnRestriction): per entity type, where it may spawn (a
 * location type and a heightmap) and a predicate. canSpawn answers for a type with no restriction: yes.
 */
public class class_1317 {
    private static final Map<class_1299<?>, Entry<?>> RESTRICTIONS = new LinkedHashMap<>();

    private class_1317() {
    }

    /** Registers (or, when the mod starts again in the same JVM, replaces) the type's restriction. */
    public static synchronized <T extends class_1308> void method_20637(class_1299<T> type, class_9168 location, class_2902.class_2903 heightmap, class_1317.class_4306<T> predicate) { // register
        RESTRICTIONS.put(type, new Entry<>(location, heightmap, predicate));
    }

    public static synchronized class_9168 getLocation(class_1299<?> type) {
        Entry<?> entry = RESTRICTIONS.get(type);
        return entry == null ? class_9169.UNRESTRICTED : entry.location;
    }

    public static synchronized class_2902.class_2903 getHeightmapType(class_1299<?> type) {
        Entry<?> entry = RESTRICTIONS.get(type);
        return entry == null ? class_2902.class_2903.field_13203 : entry.heightmap;
    }

    public static synchronized boolean isRegistered(class_1299<?> type) {
        return RESTRICTIONS.containsKey(type);
    }

    /** Whether a mob of this type may spawn here: the location type allows the spot and the predicate says yes. */
    @SuppressWarnings("unchecked")
    public static <T extends class_1297> boolean canSpawn(class_1299<T> type, class_5425 world, class_3730 reason, class_2338 pos, class_5819 random) {
        Entry<?> entry;
        synchronized (class_1317.class) {
            entry = RESTRICTIONS.get(type);
        }
        if (entry == null) {
            return true;
        }
        return entry.location.isSpawnPositionOk(world, pos, type) && ((class_4306<T>) entry.predicate).test(type, world, reason, pos, random);
    }

    private record Entry<T extends class_1297>(class_9168 location, class_2902.class_2903 heightmap, class_4306<T> predicate) {
    }

    /** Stand-in for SpawnRestriction$SpawnPredicate. */
    @FunctionalInterface
    public static interface class_4306<T extends class_1297> {
        boolean test(class_1299<T> type, class_5425 world, class_3730 reason, class_2338 pos, class_5819 random);
    }
}

/*
 * Summons a cloud entity from a bottle and tracks it through three values kept in the stack's
 * custom-data compound: the saved cloud state, an absolute world time when the cooldown ends, and
 * the UUID of the cloud the bottle spawned. Using the item checks both cooldown sources and
 * raycasts. On the server it refuses a second cloud per owner, then spawns one, loads the bottle's
 * saved state into it and records the pairing. A static owner-to-cloud map caches that pairing and
 * is rebuilt from bottle tags when empty. saveToOwnerBottle writes the cloud back and releases the
 * tag.
 */
package com.github.taltanex.clumpyfart.item;

import com.github.taltanex.clumpyfart.entity.ClumpyFartMobEntities;
import com.github.taltanex.clumpyfart.entity.entities.FartCloudEntity;
import com.github.taltanex.clumpyfart.init.ItemInit;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3730;
import net.minecraft.class_3959;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class FartCloudBottleItem extends class_1792 {
    private static final String CLOUD_DATA_KEY = "FartCloudData";
    private static final String COOLDOWN_UNTIL_KEY = "FartCloudCooldownUntil";
    private static final String ACTIVE_CLOUD_UUID_KEY = "ActiveFartCloudUuid";
    /**
     * Owner UUID to cloud UUID, shared by every player for the life of the process and never
     * written to disk. Bottle tags let hasOwnedCloud rebuild an entry after clearRuntimeState
     * empties it.
     */
    private static final Map<UUID, UUID> ACTIVE_CLOUD_BY_OWNER = new HashMap<>();

    public FartCloudBottleItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        // Runs for any holding slot, so the player's cooldown tracker keeps showing a cooldown
        // while the stack's stored end time is still ahead.
        if (entity instanceof class_1657 player) {
            applyCooldownOverlay(player, stack);
        }
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        int remainingCooldown = getRemainingCooldownTicks(stack, world);
        // Use is refused while either the tracker or the stored end time reports a cooldown. The
        // overlay is re-applied only in the stored case.
        if (user.method_7357().method_7904(this) || remainingCooldown > 0) {
            if (remainingCooldown > 0) {
                applyCooldownOverlay(user, stack);
            }
            return class_1271.method_22431(stack);
        }

        class_239 hitResult = method_7872(world, user, class_3959.class_242.field_1348);
        // A raycast result of type field_1333 stops the use before any spawning.
        if (hitResult.method_17783() == class_239.class_240.field_1333) {
            return class_1271.method_22430(stack);
        }

        if (!world.field_9236 && world instanceof class_3218 serverWorld) {
            // Checks the map first, then any bottle tag, so an owner can have only one recorded
            // cloud at a time.
            boolean alreadySummoned = hasOwnedCloud(user);

            if (alreadySummoned) {
                return class_1271.method_22431(stack);
            }

            // Spawns at the block position of the hit point, offset by method_10084.
            class_2338 spawnPos = class_2338.method_49638(hitResult.method_17784()).method_10084();
            FartCloudEntity cloud = ClumpyFartMobEntities.FART_CLOUD.method_5888(
                    serverWorld,
                    null,
                    spawnPos,
                    class_3730.field_16471,
                    true,
                    true
            );

            if (cloud != null) {
                applyCloudData(stack, cloud);
                cloud.method_6170(user);
                cloud.method_6173(true, true);
                // Centers the cloud on the block and lifts it slightly. For example, spawnPos (10,
                // 64, -3) gives 10.5, 64.05, -2.5, using the user's yaw and a pitch of 0.
                cloud.method_5808(
                        spawnPos.method_10263() + 0.5,
                        spawnPos.method_10264() + 0.05,
                        spawnPos.method_10260() + 0.5,
                        user.method_36454(),
                        0.0F
                );
                // If the world rejects the entity, the method returns before the map and tag are
                // written. A failed spawn therefore never blocks later summons.
                if (!serverWorld.method_8649(cloud)) {
                    return class_1271.method_22431(stack);
                }
                // Records the pairing in both places. After the map is cleared, the tag still lets
                // hasOwnedCloud find this cloud.
                rememberActiveCloud(user.method_5667(), cloud.method_5667());
                setActiveCloudUuid(stack, cloud.method_5667());
                user.method_5783(class_3417.field_14826, 1.0F, 0.75F);
            }
        }

        return new class_1271<>(class_1269.method_29236(world.field_9236), stack);
    }

    public static class_1799 createForCloud(FartCloudEntity cloud) {
        class_1799 stack = new class_1799(ItemInit.FART_CLOUD_IN_A_BOTTLE);
        writeCloudData(stack, cloud);
        return stack;
    }

    /**
     * Replaces only the CLOUD_DATA_KEY entry, so the cooldown and UUID entries already on the
     * stack survive.
     */
    public static void writeCloudData(class_1799 stack, FartCloudEntity cloud) {
        class_2487 cloudData = cloud.writeBottleNbt();
        class_9279.method_57452(class_9334.field_49628, stack, nbt -> nbt.method_10566(CLOUD_DATA_KEY, cloudData));
    }

    public static void applyCloudData(class_1799 stack, FartCloudEntity cloud) {
        class_9279 customData = stack.method_57824(class_9334.field_49628);
        // With no saved state, the cloud keeps whatever it was spawned with.
        if (customData == null || !customData.method_57450(CLOUD_DATA_KEY)) {
            return;
        }
        cloud.readBottleNbt(customData.method_57461().method_10562(CLOUD_DATA_KEY));
    }

    /**
     * Uses the first bottle in the inventory. When there is none, a new bottle is added, or
     * dropped if the inventory refuses it. The UUID tag is cleared only when it names this cloud.
     */
    public static class_1799 saveToOwnerBottle(class_1657 owner, FartCloudEntity cloud) {
        class_1799 bottle = findBottle(owner);
        if (bottle.method_7960()) {
            bottle = createForCloud(cloud);
            if (!owner.method_31548().method_7394(bottle)) {
                owner.method_7328(bottle, false);
            }
            return bottle;
        }

        writeCloudData(bottle, cloud);
        clearActiveCloudUuid(bottle, cloud.method_5667());
        return bottle;
    }

    public static void setCooldown(class_1657 owner, class_1799 stack, int ticks) {
        if (ticks <= 0) {
            return;
        }

        // Stored as an absolute time: world time 1000 plus 600 ticks stores 1600, so the cooldown
        // keeps running while the stack is not being ticked. Zero or negative ticks change
        // nothing.
        long cooldownUntil = owner.method_37908().method_8510() + ticks;
        class_9279.method_57452(class_9334.field_49628, stack,
                nbt -> nbt.method_10544(COOLDOWN_UNTIL_KEY, cooldownUntil));
        owner.method_7357().method_7906(ItemInit.FART_CLOUD_IN_A_BOTTLE, ticks);
    }

    /**
     * Scans every slot and keeps the largest remaining cooldown. Bottles with 50 and 300 left give
     * the tracker 300.
     */
    public static void applyStoredCooldown(class_1657 owner) {
        int remainingCooldown = 0;
        for (int i = 0; i < owner.method_31548().method_5439(); i++) {
            class_1799 stack = owner.method_31548().method_5438(i);
            if (!stack.method_31574(ItemInit.FART_CLOUD_IN_A_BOTTLE)) {
                continue;
            }

            int stackRemainingCooldown = getRemainingCooldownTicks(stack, owner.method_37908());
            if (stackRemainingCooldown > remainingCooldown) {
                remainingCooldown = stackRemainingCooldown;
            }
        }

        if (remainingCooldown > 0) {
            owner.method_7357().method_7906(ItemInit.FART_CLOUD_IN_A_BOTTLE, remainingCooldown);
        }
    }

    private static void applyCooldownOverlay(class_1657 player, class_1799 stack) {
        int remainingCooldown = getRemainingCooldownTicks(stack, player.method_37908());
        if (remainingCooldown <= 0) {
            return;
        }

        // Sets the tracker only when it is idle, so a running tracker cooldown is not restarted on
        // every tick.
        if (!player.method_7357().method_7904(ItemInit.FART_CLOUD_IN_A_BOTTLE)) {
            player.method_7357().method_7906(ItemInit.FART_CLOUD_IN_A_BOTTLE, remainingCooldown);
        }
    }

    private static int getRemainingCooldownTicks(class_1799 stack, class_1937 world) {
        long cooldownUntil = getCooldownUntil(stack);
        if (cooldownUntil <= 0) {
            return 0;
        }

        long remaining = cooldownUntil - world.method_8510();
        // A missing key or a past end time yields 0. A very distant end time is clamped to
        // Integer.MAX_VALUE before the int cast.
        return remaining > 0 ? (int) Math.min(remaining, Integer.MAX_VALUE) : 0;
    }

    private static long getCooldownUntil(class_1799 stack) {
        class_9279 customData = stack.method_57824(class_9334.field_49628);
        if (customData == null || !customData.method_57450(COOLDOWN_UNTIL_KEY)) {
            return 0;
        }
        return customData.method_57461().method_10537(COOLDOWN_UNTIL_KEY);
    }

    private static class_1799 findBottle(class_1657 owner) {
        for (int i = 0; i < owner.method_31548().method_5439(); i++) {
            class_1799 stack = owner.method_31548().method_5438(i);
            if (stack.method_31574(ItemInit.FART_CLOUD_IN_A_BOTTLE)) {
                return stack;
            }
        }
        // Returns the shared empty stack when no bottle is found, which saveToOwnerBottle detects
        // with method_7960.
        return class_1799.field_8037;
    }

    private static boolean hasOwnedCloud(class_1657 owner) {
        UUID cloudUuid = ACTIVE_CLOUD_BY_OWNER.get(owner.method_5667());
        if (cloudUuid != null) {
            return true;
        }

        cloudUuid = getActiveCloudUuid(owner);
        if (cloudUuid == null) {
            return false;
        }

        // Caches a UUID found on a bottle so later checks stop scanning the inventory.
        ACTIVE_CLOUD_BY_OWNER.put(owner.method_5667(), cloudUuid);
        return true;
    }

    public static void rememberActiveCloud(UUID ownerUuid, UUID cloudUuid) {
        ACTIVE_CLOUD_BY_OWNER.put(ownerUuid, cloudUuid);
    }

    public static boolean claimActiveCloud(UUID ownerUuid, UUID cloudUuid) {
        UUID activeCloudUuid = ACTIVE_CLOUD_BY_OWNER.get(ownerUuid);
        // A claim succeeds when nothing is recorded or the same cloud is already recorded.
        // Otherwise it returns false and the existing entry is kept.
        if (activeCloudUuid == null || activeCloudUuid.equals(cloudUuid)) {
            ACTIVE_CLOUD_BY_OWNER.put(ownerUuid, cloudUuid);
            return true;
        }
        return false;
    }

    public static void forgetActiveCloud(UUID ownerUuid, UUID cloudUuid) {
        // The two-argument remove drops the entry only while it still maps to this cloud, so a
        // newer cloud's entry is left alone.
        ACTIVE_CLOUD_BY_OWNER.remove(ownerUuid, cloudUuid);
    }

    public static void clearRuntimeState() {
        ACTIVE_CLOUD_BY_OWNER.clear();
    }

    /**
     * Clears the tag on every bottle whose stored UUID matches, not only the first bottle found.
     */
    public static void clearActiveCloud(class_1657 owner, UUID cloudUuid) {
        for (int i = 0; i < owner.method_31548().method_5439(); i++) {
            class_1799 stack = owner.method_31548().method_5438(i);
            if (stack.method_31574(ItemInit.FART_CLOUD_IN_A_BOTTLE)) {
                clearActiveCloudUuid(stack, cloudUuid);
            }
        }
    }

    private static void setActiveCloudUuid(class_1799 stack, UUID cloudUuid) {
        class_9279.method_57452(class_9334.field_49628, stack,
                nbt -> nbt.method_25927(ACTIVE_CLOUD_UUID_KEY, cloudUuid));
    }

    private static UUID getActiveCloudUuid(class_1799 stack) {
        class_9279 customData = stack.method_57824(class_9334.field_49628);
        // Checks that the key holds a UUID before reading it, so any stack without that entry
        // yields null.
        if (customData == null || !customData.method_57461().method_25928(ACTIVE_CLOUD_UUID_KEY)) {
            return null;
        }
        return customData.method_57461().method_25926(ACTIVE_CLOUD_UUID_KEY);
    }

    private static UUID getActiveCloudUuid(class_1657 owner) {
        for (int i = 0; i < owner.method_31548().method_5439(); i++) {
            class_1799 stack = owner.method_31548().method_5438(i);
            if (!stack.method_31574(ItemInit.FART_CLOUD_IN_A_BOTTLE)) {
                continue;
            }

            UUID cloudUuid = getActiveCloudUuid(stack);
            if (cloudUuid != null) {
                return cloudUuid;
            }
        }
        return null;
    }

    private static void clearActiveCloudUuid(class_1799 stack, UUID cloudUuid) {
        class_9279 customData = stack.method_57824(class_9334.field_49628);
        if (customData == null || !customData.method_57461().method_25928(ACTIVE_CLOUD_UUID_KEY)) {
            return;
        }

        class_2487 nbt = customData.method_57461();
        // Leaves the tag unchanged when it names a different cloud, so saving one cloud cannot
        // release another cloud's bottle.
        if (cloudUuid.equals(nbt.method_25926(ACTIVE_CLOUD_UUID_KEY))) {
            class_9279.method_57452(class_9334.field_49628, stack, data -> data.method_10551(ACTIVE_CLOUD_UUID_KEY));
        }
    }
}

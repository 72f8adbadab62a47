/*
 * Stats and messages are counted and recorded to the world in this base class, whereas the game's
 * base player class leaves stat increases and chat messages empty and lets its server-side
 * subclass handle them.
 */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.OptionalInt;

/** Stand-in for Minecraft's PlayerEntity (entity/player/PlayerEntity): inventory, abilities, stats, hunger, cooldowns, screens. */
public abstract class class_1657 extends class_1309 {
    private final String name;
    private final class_1661 inventory = new class_1661(this);
    private final class_1656 abilities = new class_1656();
    private final class_1796 itemCooldownManager = new class_1796();
    private final class_1702 hungerManager = new class_1702();
    private final Map<class_3445<?>, Integer> stats = new HashMap<>();
    public class_1703 currentScreenHandler;
    private int nextSyncId;

    protected class_1657(class_1937 world, String name) {
        super(class_1657.PLAYER_TYPE, world);
        this.name = name;
        this.uuid = java.util.UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes());
    }

    /** The player's entity type (minecraft:player); players are never created from it. */
    public static final class_1299<class_1657> PLAYER_TYPE = class_2378.method_10230(class_7923.field_41177, class_2960.method_60656("player"),
            class_1299.class_1300.<class_1657>method_5903(null, class_1311.field_17715).method_17687(0.6F, 1.8F).method_5905("player"));

    @Override
    public class_4048 method_18377(class_4050 pose) {
        // Every pose other than the two checked here gets the standing size, whereas the game
        // gives the swimming, gliding and spin-attack poses a 0.6 by 0.6 box with eye height 0.4.
        return pose == class_4050.field_18078 ? class_4048.fixed(0.2F, 0.2F).withEyeHeight(0.2F)
                : pose == class_4050.CROUCHING ? class_4048.changing(0.6F, 1.5F).withEyeHeight(1.27F)
                : class_4048.changing(0.6F, 1.8F).withEyeHeight(1.62F);
    }

    /** The game's player attributes: walking speed 0.1 (the attribute's own default is 0.7), attack damage 1 (a bare hand). */
    @Override
    protected class_5132 createFallbackAttributes() {
        class_5132.class_5133 builder = new class_5132.class_5133();
        for (class_1320 attribute : class_7923.ATTRIBUTE) {
            builder.add(class_7923.ATTRIBUTE.method_47983(attribute));
        }
        return builder.method_26868(class_5134.field_23719, 0.1).method_26868(class_5134.field_23721, 1.0).method_26866();
    }

    @Override
    public class_2561 getName() {
        return class_2561.method_43470(name);
    }

    public String getNameString() {
        return name;
    }

    @Override
    public String describe() {
        return name;
    }

    public class_1661 method_31548() { // getInventory
        return inventory;
    }

    public class_1656 method_31549() { // getAbilities
        return abilities;
    }

    public class_1796 method_7357() { // getItemCooldownManager
        return itemCooldownManager;
    }

    public class_1702 getHungerManager() {
        return hungerManager;
    }

    public boolean method_7337() { // isCreative
        return abilities.field_7477;
    }

    public boolean method_21823() { // shouldCancelInteraction
        return method_5715();
    }

    // --- equipment from the inventory -----------------------------------------------------------

    @Override
    public class_1799 method_6118(class_1304 slot) {
        return switch (slot) {
            case field_6173 -> inventory.getMainHandStack();
            case field_6171 -> inventory.offHand.get(0);
            default -> inventory.armor.get(slot.getEntitySlotId());
        };
    }

    @Override
    public void equipStack(class_1304 slot, class_1799 stack) {
        switch (slot) {
            case field_6173 -> inventory.field_7547.set(inventory.field_7545, stack);
            case field_6171 -> inventory.offHand.set(0, stack);
            default -> inventory.armor.set(slot.getEntitySlotId(), stack);
        }
    }

    // --- stats ----------------------------------------------------------------------------------

    public void method_7259(class_3445<?> stat) { // incrementStat
        increaseStat(stat, 1);
    }

    public void method_7281(class_2960 stat) { // incrementStat
        method_7259(class_3468.field_15419.method_14956(stat));
    }

    public void increaseStat(class_3445<?> stat, int amount) {
        stats.merge(stat, amount, Integer::sum);
        method_37908().record("stat " + name + " " + stat + " = " + stats.get(stat));
    }

    public int getStat(class_3445<?> stat) {
        return stats.getOrDefault(stat, 0);
    }

    public int getCustomStat(class_2960 id) {
        return getStat(class_3468.field_15419.method_14956(id));
    }

    // --- messages, drops, screens ---------------------------------------------------------------

    public void method_7353(class_2561 message, boolean overlay) { // sendMessage
        method_37908().record((overlay ? "actionbar " : "message ") + name + ": " + message.getString());
    }

    /** Throws a stack from the player as an item entity (null for an empty stack). */
    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) { // dropItem
        // retainOwnership is ignored, so the dropped item never gets the player as its thrower,
        // and the throw has none of the random spread the game adds.
        if (stack.method_7960()) {
            return null;
        }
        class_1542 item = new class_1542(method_37908(), method_23317(), method_23320() - 0.3, method_23321(), stack);
        class_243 look = getRotationVector().method_1021(0.3);
        item.method_18800(look.field_1352, look.field_1351 + 0.1, look.field_1350);
        item.setPickupDelay(40);
        method_37908().method_8649(item);
        return item;
    }

    public OptionalInt method_17355(class_3908 factory) { // openHandledScreen
        if (factory == null) {
            return OptionalInt.empty();
        }
        if (currentScreenHandler != null) {
            closeHandledScreen();
        }
        nextSyncId = nextSyncId % 100 + 1;
        class_1703 handler = factory.createMenu(nextSyncId, inventory, this);
        if (handler == null) {
            return OptionalInt.empty();
        }
        currentScreenHandler = handler;
        method_37908().record("screen " + name + " open " + factory.method_5476().getString());
        return OptionalInt.of(nextSyncId);
    }

    public void closeHandledScreen() {
        if (currentScreenHandler != null) {
            class_1703 handler = currentScreenHandler;
            currentScreenHandler = null;
            handler.onClosed(this);
            method_37908().record("screen " + name + " closed");
        }
    }

    // --- sleeping -------------------------------------------------------------------------------

    public void method_7358(boolean skipSleepTimer, boolean updateSleepingPlayers) { // wakeUp
        // skipSleepTimer is ignored here; the game uses it to choose whether the sleep timer
        // resets to zero or is held.
        wakeUpLiving();
        if (method_37908() instanceof class_3218 world && updateSleepingPlayers) {
            world.method_8448();
        }
    }

    // --- ticking --------------------------------------------------------------------------------

    @Override
    public void method_5773() {
        itemCooldownManager.update();
        if (!method_6113() && !method_5765()) {
            class_4050 pose = method_5715() && !abilities.field_7479 ? class_4050.CROUCHING : class_4050.field_18076;
            if (method_18376() != pose) {
                setPose(pose);
            }
        }
        super.method_5773();
        inventory.updateItems();
        if (!method_31481() && !isDead()) {
            for (class_1297 other : method_37908().method_8333(this, method_5829().method_1009(1.0, 0.5, 1.0), e -> true)) {
                other.onPlayerCollision(this);
            }
        }
        if (currentScreenHandler != null && !currentScreenHandler.canUse(this)) {
            closeHandledScreen();
        }
    }

    /** Whether this is the client's own player (ClientPlayerEntity says so). */
    public boolean isMainPlayer() {
        return false;
    }

    /** A sneaking rider gets off, as the game does. */
    @Override
    public void tickRiding() {
        if (!method_37908().method_8608() && method_5715() && method_5765()) {
            method_5848();
            setSneaking(false);
            return;
        }
        super.tickRiding();
    }

    @Override
    public void travel(class_243 input) {
        if (abilities.field_7479 && !method_5765()) {
            double y = method_18798().field_1351;
            super.travel(input);
            class_243 v = method_18798();
            method_18800(v.field_1352, y * 0.6, v.field_1350);
            this.field_6017 = 0.0F;
            return;
        }
        super.travel(input);
    }

    @Override
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 source) {
        return !abilities.allowFlying && super.method_5747(fallDistance, damageMultiplier, source);
    }

    @Override
    public class_1309.class_6823 method_39760() { // getFallSounds
        return new class_1309.class_6823(class_3417.PLAYER_SMALL_FALL, class_3417.PLAYER_BIG_FALL);
    }

    @Override
    public boolean method_5679(class_1282 source) {
        // Only the ability flag and the out-of-world check apply; the game also makes players
        // immune to drowning, fall, fire and freeze damage when the matching game rules are off.
        return super.method_5679(source) || abilities.invulnerable && !source.isOutOfWorld();
    }

    @Override
    protected void updatePostDeath() {
        deathTime++;
    }

    @Override
    public class_3419 getSoundCategory() {
        return class_3419.field_15248;
    }

    @Override
    public boolean method_7325() {
        // Never a spectator here; in the game, subclasses decide this from the player's game mode.
        return false;
    }
}

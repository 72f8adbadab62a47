package net.minecraft;

/**
 * Stand-in for Minecraft's MobEntity (entity/mob/MobEntity): a living entity with a brain of goals. On the server
 * its AI turn (LivingEntity.tickAi, run from tickMovement before travel) ticks, in order: the target selector, the
 * goal selector, the navigation, mobTick, the move control and the look control. It keeps a target, plays its
 * ambient sound now and then, and despawns when no player is within 128 blocks unless it is persistent or
 * cannotDespawn/canImmediatelyDespawn say otherwise.
 */
public abstract class class_1308 extends class_1309 implements class_9817, class_8152, class_9460 {
    private static final double DESPAWN_DISTANCE = 128.0;
    private static final int AMBIENT_SOUND_INTERVAL = 80;

    protected final class_1355 field_6201; // goalSelector
    protected final class_1355 field_6185; // targetSelector
    protected int field_6194; // experiencePoints
    protected class_1333 lookControl;
    protected class_1335 moveControl;
    protected class_1408 navigation;
    private class_1309 target;
    private boolean persistent;
    private int ambientSoundChance;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        this.field_6201 = new class_1355();
        this.field_6185 = new class_1355();
        this.lookControl = new class_1333(this);
        this.moveControl = new class_1335(this);
        this.navigation = createNavigation(world);
        if (world != null && !world.field_9236) {
            method_5959();
        }
    }

    public static class_5132.class_5133 method_26828() { // createMobAttributes
        return new class_5132.class_5133()
                .add(class_5134.field_23716)
                .add(class_5134.field_23718)
                .add(class_5134.field_23719)
                .add(class_5134.field_23724)
                .add(class_5134.ARMOR_TOUGHNESS)
                .method_26868(class_5134.field_23717, 16.0)
                .add(class_5134.ATTACK_KNOCKBACK);
    }

    protected class_1408 createNavigation(class_1937 world) {
        return new class_1408(this, world);
    }

    /** Adds the goals; called once by the constructor on the server. */
    protected void method_5959() { // initGoals
    }

    public class_1355 getGoalSelector() {
        return field_6201;
    }

    public class_1355 getTargetSelector() {
        return field_6185;
    }

    public class_1408 method_5942() { // getNavigation
        return navigation;
    }

    public class_1335 method_5962() { // getMoveControl
        return moveControl;
    }

    public class_1333 method_5988() { // getLookControl
        return lookControl;
    }

    @Override
    public class_1309 method_5968() { // getTarget
        return target;
    }

    public void method_5980(class_1309 target) { // setTarget
        if (target != this.target && method_37908() != null && !method_37908().field_9236) {
            method_37908().record("target " + describe() + " -> " + (target == null ? "none" : target.describe()));
        }
        this.target = target;
    }

    public int getExperiencePoints() {
        return field_6194;
    }

    // --- AI -------------------------------------------------------------------------------------

    @Override
    protected void tickAi() {
        if (method_37908().field_9236) {
            return;
        }
        if (field_6012 % 2 != 0 && field_6012 > 1) { // goals start and tick every other tick, as the game's do
            field_6185.tickGoals(false);
            field_6201.tickGoals(false);
        } else {
            field_6185.tick();
            field_6201.tick();
        }
        navigation.tick();
        mobTick();
        moveControl.tick();
        lookControl.tick();
    }

    /** A subclass's own per-tick AI work, after goals and navigation. */
    protected void mobTick() {
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (method_37908().field_9236 || method_31481()) {
            return;
        }
        if (method_5805()) {
            tickAmbientSound();
        }
        checkDespawn();
    }

    private void tickAmbientSound() {
        if (field_5974.method_43048(1000) < ambientSoundChance++) {
            ambientSoundChance = -AMBIENT_SOUND_INTERVAL;
            playAmbientSound();
        }
    }

    public void playAmbientSound() {
        class_3414 sound = method_5994();
        if (sound != null) {
            method_5783(sound, method_6107(), method_6017());
        }
    }

    protected class_3414 method_5994() { // getAmbientSound
        return null;
    }

    // --- despawning -----------------------------------------------------------------------------

    public boolean isPersistent() {
        return persistent || hasCustomName();
    }

    public void setPersistent() {
        this.persistent = true;
    }

    public boolean method_17326() { // cannotDespawn
        return method_5765();
    }

    public boolean method_5974(double distanceSquared) { // canImmediatelyDespawn
        return true;
    }

    /** Discards the mob when the nearest player is more than 128 blocks away and the mob may despawn. */
    public void checkDespawn() {
        if (isPersistent() || method_17326()) {
            return;
        }
        double nearest = Double.MAX_VALUE;
        boolean anyPlayer = false;
        for (class_1657 player : method_37908().method_18456()) {
            if (player.method_7325() || player.method_31481()) {
                continue;
            }
            anyPlayer = true;
            nearest = Math.min(nearest, method_5858(player));
        }
        if (anyPlayer && nearest > DESPAWN_DISTANCE * DESPAWN_DISTANCE && method_5974(nearest)) {
            method_31472();
        }
    }

    // --- interaction ----------------------------------------------------------------------------

    @Override
    public class_1269 interact(class_1657 player, class_1268 hand) {
        if (!method_5805()) {
            return class_1269.field_5811;
        }
        return method_5992(player, hand);
    }

    protected class_1269 method_5992(class_1657 player, class_1268 hand) { // interactMob
        return class_1269.field_5811;
    }

    // --- death and removal ----------------------------------------------------------------------

    @Override
    public void method_5650(class_1297.class_5529 reason) {
        super.method_5650(reason);
        field_6201.stopAll();
        field_6185.stopAll();
        navigation.method_6340();
    }

    // --- NBT ------------------------------------------------------------------------------------

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10556("PersistenceRequired", persistent);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        persistent = nbt.method_10577("PersistenceRequired");
    }
}

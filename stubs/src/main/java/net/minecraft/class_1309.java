/*
 * Keeps a living entity's health in tracked data, attributes created lazily from registered or
 * fallback defaults, a map of status effects and per-slot equipment whose modifiers feed back into
 * attributes. Each tick refreshes equipment modifiers, advances item use, moves via tickMovement
 * and travel, ticks effects and timers, then the death countdown. Damage runs through the hurt
 * cooldown and armour before health drops and onDeath drops the loot table.
 */
package net.minecraft;

import com.github.taltanex.standin.Loot;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

/**
 * Stand-in for Minecraft's LivingEntity (entity/LivingEntity): health, attributes, status effects, equipment,
 * item use, sleeping, damage and death, and the plain walking/falling physics of a living thing.
 */
public abstract class class_1309 extends class_1297 {
    protected static final class_2940<Float> HEALTH = class_2945.method_12791(class_1309.class, class_2943.FLOAT);
    protected static final class_2940<Optional<class_2338>> SLEEPING_POSITION = class_2945.method_12791(class_1309.class, class_2943.OPTIONAL_BLOCK_POS);
    private static final class_2960 SPEED_MODIFIER = class_2960.method_60656("effect.speed");
    private static final class_2960 SLOWNESS_MODIFIER = class_2960.method_60656("effect.slowness");

    private final Map<class_6880<class_1320>, class_1324> attributes = new HashMap<>();
    private final Map<class_6880<class_1291>, class_1293> activeEffects = new LinkedHashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private final Map<class_1304, class_9285> equipmentModifiers = new EnumMap<>(class_1304.class);
    public float sidewaysSpeed;
    public float upwardSpeed;
    public float forwardSpeed;
    protected boolean jumping;
    public int hurtTime;
    public int deathTime;
    public int timeUntilRegen;
    protected float lastDamageTaken;
    protected boolean dead;
    private class_1309 attacker;
    private int lastAttackedTime;
    private class_1268 activeHand = class_1268.field_5808;
    protected class_1799 activeItemStack = class_1799.field_8037;
    protected int itemUseTimeLeft;
    private float movementSpeed;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        method_6033(method_6063());
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        builder.method_56912(HEALTH, 1.0F);
        builder.method_56912(SLEEPING_POSITION, Optional.empty());
    }

    // --- attributes -----------------------------------------------------------------------------

    private class_5132 defaults() {
        class_5132 container = FabricDefaultAttributeRegistry.get(method_5864());
        return container != null ? container : createFallbackAttributes();
    }

    /** The attributes of a type that nothing registered (players and vanilla types). */
    protected class_5132 createFallbackAttributes() {
        class_5132.class_5133 builder = new class_5132.class_5133();
        for (class_1320 attribute : class_7923.ATTRIBUTE) {
            builder.add(class_7923.ATTRIBUTE.method_47983(attribute));
        }
        return builder.method_26866();
    }

    public class_1324 method_5996(class_6880<class_1320> attribute) { // getAttributeInstance
        class_1324 instance = attributes.get(attribute);
        if (instance == null) {
            class_5132 container = defaults();
            if (!container.has(attribute)) {
                return null;
            }
            instance = new class_1324(attribute, container.getBaseValue(attribute));
            attributes.put(attribute, instance);
        }
        return instance;
    }

    public double method_45325(class_6880<class_1320> attribute) { // getAttributeValue
        class_1324 instance = method_5996(attribute);
        if (instance == null) {
            throw new IllegalArgumentException("Can't find attribute " + attribute.method_40230().map(k -> k.method_29177().toString()).orElse("?")
                    + " on " + method_5864());
        }
        return instance.getValue();
    }

    public double getAttributeBaseValue(class_6880<class_1320> attribute) {
        return method_5996(attribute).getBaseValue();
    }

    /** Saves the health and each attribute's base value (by attribute id); attributes are read first, so health is clamped to the restored max. */
    @Override
    public void method_5652(class_2487 nbt) { // writeCustomDataToNbt
        class_2487 bases = new class_2487();
        attributes.forEach((attribute, instance) -> attribute.method_40230().ifPresent(key -> bases.putDouble(key.method_29177().toString(), instance.getBaseValue())));
        // Attributes go into one compound keyed by attribute id with only base values; the game
        // writes a list of entries that also holds modifiers, and it saves status effects, hurt
        // and death timers and the sleeping position too, which this stub leaves out.
        nbt.method_10566("attributes", bases);
        nbt.putFloat("Health", method_6032());
    }

    @Override
    public void method_5749(class_2487 nbt) { // readCustomDataFromNbt
        class_2487 bases = nbt.method_10562("attributes");
        for (String id : bases.getKeys()) {
            class_1320 attribute = class_7923.ATTRIBUTE.get(class_2960.parse(id));
            class_1324 instance = attribute == null ? null : method_5996(class_7923.ATTRIBUTE.method_47983(attribute));
            if (instance != null) {
                instance.method_6192(bases.getDouble(id));
            }
        }
        if (nbt.contains("Health")) {
            method_6033(nbt.getFloat("Health"));
        }
    }

    // --- health ---------------------------------------------------------------------------------

    public float method_6032() { // getHealth
        return field_6011.method_12789(HEALTH);
    }

    public void method_6033(float health) { // setHealth
        field_6011.method_12778(HEALTH, Math.max(0.0F, Math.min(health, method_6063())));
    }

    public float method_6063() { // getMaxHealth
        class_1324 instance = method_5996(class_5134.field_23716);
        // A missing max-health attribute gives 20 in this stub, where the game's attribute lookup
        // throws instead.
        return instance == null ? 20.0F : (float) instance.getValue();
    }

    public void heal(float amount) {
        if (method_6032() > 0.0F) {
            method_6033(method_6032() + amount);
        }
    }

    public boolean isDead() {
        return method_6032() <= 0.0F;
    }

    @Override
    public boolean method_5805() {
        return !method_31481() && method_6032() > 0.0F;
    }

    public boolean method_6109() { // isBaby
        return false;
    }

    // --- status effects -------------------------------------------------------------------------

    public boolean method_6092(class_1293 effect) { // addStatusEffect
        return method_37222(effect, null);
    }

    public boolean method_37222(class_1293 effect, class_1297 source) { // addStatusEffect
        if (!canHaveStatusEffect(effect)) {
            return false;
        }
        if (effect.method_5579() == class_1294.field_5921) { // instant damage hits once and does not stay
            method_5643(method_48923().magic(), 6 << effect.method_5578());
            return true;
        }
        class_1293 current = activeEffects.get(effect.method_5579());
        boolean changed;
        if (current == null) {
            activeEffects.put(effect.method_5579(), new class_1293(effect));
            changed = true;
        } else {
            changed = current.upgrade(effect);
        }
        if (changed) {
            updateEffectModifiers();
            method_37908().record("effect " + describe() + " " + effect);
        }
        return changed;
    }

    public boolean canHaveStatusEffect(class_1293 effect) {
        // Always true here; the game refuses some effects for some entity types.
        return true;
    }

    public boolean method_6059(class_6880<class_1291> effect) { // hasStatusEffect
        return activeEffects.containsKey(effect);
    }

    public class_1293 method_6112(class_6880<class_1291> effect) { // getStatusEffect
        return activeEffects.get(effect);
    }

    public List<class_1293> getStatusEffects() {
        return new ArrayList<>(activeEffects.values());
    }

    public boolean removeStatusEffect(class_6880<class_1291> effect) {
        boolean removed = activeEffects.remove(effect) != null;
        if (removed) {
            updateEffectModifiers();
        }
        return removed;
    }

    public boolean clearStatusEffects() {
        boolean any = !activeEffects.isEmpty();
        activeEffects.clear();
        updateEffectModifiers();
        return any;
    }

    protected void tickStatusEffects() {
        boolean changed = false;
        for (var it = activeEffects.values().iterator(); it.hasNext(); ) {
            if (!it.next().tick()) {
                it.remove();
                changed = true;
            }
        }
        if (changed) {
            updateEffectModifiers();
        }
    }

    /** Speed and slowness change the movement speed attribute, as their vanilla attribute modifiers do. */
    private void updateEffectModifiers() {
        class_1324 speed = method_5996(class_5134.field_23719);
        if (speed == null) {
            return;
        }
        class_1293 fast = activeEffects.get(class_1294.field_5904);
        class_1293 slow = activeEffects.get(class_1294.field_5909);
        speed.removeModifier(SPEED_MODIFIER);
        speed.removeModifier(SLOWNESS_MODIFIER);
        if (fast != null) {
            speed.addModifier(SPEED_MODIFIER, 0.2 * (fast.method_5578() + 1), 2);
        }
        if (slow != null) {
            speed.addModifier(SLOWNESS_MODIFIER, -0.15 * (slow.method_5578() + 1), 2);
        }
    }

    // --- equipment and hands --------------------------------------------------------------------

    public class_1799 method_6118(class_1304 slot) { // getEquippedStack
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    public void equipStack(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    /** As the game does each tick: a slot whose stack changed takes the old stack's attribute modifiers off its holder and puts the new one's on. */
    private void updateEquipmentModifiers() {
        for (class_1304 slot : class_1304.values()) {
            class_1799 stack = method_6118(slot);
            class_9285 now = stack.method_7960() ? class_9285.DEFAULT : stack.method_57825(class_9334.ATTRIBUTE_MODIFIERS, class_9285.DEFAULT);
            class_9285 before = equipmentModifiers.getOrDefault(slot, class_9285.DEFAULT);
            if (now == before) {
                continue;
            }
            for (class_9285.Entry e : before.forSlot(slot)) {
                class_1324 instance = method_5996(e.attribute());
                if (instance != null) {
                    instance.removeModifier(e.id());
                }
            }
            for (class_9285.Entry e : now.forSlot(slot)) {
                class_1324 instance = method_5996(e.attribute());
                if (instance != null) {
                    instance.addModifier(e.id(), e.value(), e.operation().ordinal());
                }
            }
            equipmentModifiers.put(slot, now);
        }
    }

    public Iterable<class_1799> getArmorItems() {
        return List.of(method_6118(class_1304.field_6166), method_6118(class_1304.LEGS), method_6118(class_1304.CHEST), method_6118(class_1304.HEAD));
    }

    public static class_1304 method_56079(class_1268 hand) { // getSlotForHand
        return hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171;
    }

    public class_1799 method_5998(class_1268 hand) { // getStackInHand
        return method_6118(method_56079(hand));
    }

    public void method_6122(class_1268 hand, class_1799 stack) { // setStackInHand
        equipStack(method_56079(hand), stack);
    }

    public class_1799 getMainHandStack() {
        return method_6118(class_1304.field_6173);
    }

    public class_1799 method_6079() { // getOffHandStack
        return method_6118(class_1304.field_6171);
    }

    public class_1306 method_6068() { // getMainArm
        // Always the right arm; in the game a mob can be left-handed.
        return class_1306.field_6183;
    }

    public void method_6104(class_1268 hand) { // swingHand
        method_37908().record("swing " + describe() + " " + hand);
    }

    public void method_20235(class_1792 item, class_1304 slot) { // sendEquipmentBreakStatus
        method_37908().record("break " + describe() + " " + class_7923.field_41178.getId(item) + " " + slot.method_15434());
    }

    // --- using an item --------------------------------------------------------------------------

    public void method_6019(class_1268 hand) { // setCurrentHand
        class_1799 stack = method_5998(hand);
        if (!stack.method_7960() && !isUsingItem()) {
            activeItemStack = stack;
            activeHand = hand;
            itemUseTimeLeft = stack.method_7909().method_7881(stack, this);
        }
    }

    public class_1268 method_6058() { // getActiveHand
        return activeHand;
    }

    public boolean isUsingItem() {
        return !activeItemStack.method_7960();
    }

    public class_1799 getActiveItem() {
        return activeItemStack;
    }

    public int getItemUseTimeLeft() {
        return itemUseTimeLeft;
    }

    /** Each tick of use: the item's usageTick, and when the time is up, finishUsing replaces the stack in hand. */
    protected void tickActiveItemStack() {
        if (!isUsingItem()) {
            return;
        }
        if (method_5998(activeHand) != activeItemStack) {
            clearActiveItem();
            return;
        }
        activeItemStack.method_7909().method_7852(method_37908(), this, activeItemStack, itemUseTimeLeft);
        if (--itemUseTimeLeft <= 0 && !method_37908().method_8608()) {
            class_1799 result = activeItemStack.method_7909().finishUsing(activeItemStack, method_37908(), this);
            if (result != activeItemStack) {
                method_6122(activeHand, result);
            }
            clearActiveItem();
        }
    }

    public void stopUsingItem() {
        if (isUsingItem()) {
            activeItemStack.method_7909().onStoppedUsing(activeItemStack, method_37908(), this, itemUseTimeLeft);
        }
        clearActiveItem();
    }

    public void clearActiveItem() {
        activeItemStack = class_1799.field_8037;
        itemUseTimeLeft = 0;
    }

    // --- sleeping -------------------------------------------------------------------------------

    public Optional<class_2338> method_18398() { // getSleepingPosition
        return field_6011.method_12789(SLEEPING_POSITION);
    }

    public void setSleepingPosition(class_2338 pos) {
        field_6011.method_12778(SLEEPING_POSITION, Optional.of(pos));
    }

    public void clearSleepingPosition() {
        field_6011.method_12778(SLEEPING_POSITION, Optional.empty());
    }

    public boolean method_6113() { // isSleeping
        return method_18398().isPresent();
    }

    public void method_18403(class_2338 pos) { // sleep
        if (method_5765()) {
            method_5848();
        }
        setPose(class_4050.field_18078);
        setPosition(pos.method_10263() + 0.5, pos.method_10264() + 0.6875, pos.method_10260() + 0.5);
        setSleepingPosition(pos);
        method_18799(class_243.field_1353);
    }

    /** Whether the sleeping position holds a bed (the stand-in has no bed block, so only mixins answer true). */
    public boolean method_18406() { // isSleepingInBed
        return false;
    }

    /** The bed's facing (none in the stand-in's own blocks). */
    public class_2350 method_18401() { // getSleepingDirection
        return null;
    }

    public void wakeUpLiving() {
        method_18398().ifPresent(pos -> setPosition(pos.method_10263() + 0.5, pos.method_10264() + 0.6875, pos.method_10260() + 0.5));
        setPose(class_4050.field_18076);
        clearSleepingPosition();
    }

    // --- damage, knockback, death ---------------------------------------------------------------

    public class_1309 getAttacker() {
        return attacker;
    }

    public void setAttacker(class_1309 attacker) {
        this.attacker = attacker;
        this.lastAttackedTime = field_6012;
    }

    public int getLastAttackedTime() {
        return lastAttackedTime;
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (method_5679(source) || method_37908().method_8608() || isDead()) {
            return false;
        }
        if (method_6113()) {
            wakeUpLiving();
        }
        float base = amount;
        boolean fresh = (float) timeUntilRegen <= 10.0F; // inside the hurt cooldown only the excess over the last hit counts
        if (!fresh && amount <= lastDamageTaken) {
            return false;
        }
        if (!fresh) {
            amount -= lastDamageTaken;
        }
        lastDamageTaken = base;
        // No Resistance effect, protection enchantments, shield blocking or absorption lower the
        // amount in this stub, unlike the game, so only the hurt cooldown and armour reduce a hit.
        if (!source.bypassesArmor()) { // the game's armour formula: toughness lets strong hits through more of the armour
            float armor = (float) (method_5996(class_5134.field_23724) == null ? 0.0 : method_45325(class_5134.field_23724));
            float toughness = (float) (method_5996(class_5134.ARMOR_TOUGHNESS) == null ? 0.0 : method_45325(class_5134.ARMOR_TOUGHNESS));
            float effective = Math.clamp(armor - amount / (2.0F + toughness / 4.0F), armor * 0.2F, 20.0F);
            amount = amount * (1.0F - effective / 25.0F);
        }
        if (fresh) {
            timeUntilRegen = 20;
            hurtTime = 10;
        }
        class_1297 attackerEntity = source.method_5529();
        if (attackerEntity instanceof class_1309 living) {
            setAttacker(living);
            if (fresh) {
                double dx = attackerEntity.method_23317() - method_23317();
                double dz = attackerEntity.method_23321() - method_23321();
                method_6005(0.4, dx, dz);
            }
        }
        method_6033(method_6032() - amount);
        method_37908().record("damage " + describe() + " " + amount + " " + source.getName() + " health " + method_6032());
        ServerLivingEntityEvents.AFTER_DAMAGE.invoker().afterDamage(this, source, base, amount, false);
        if (isDead()) {
            method_6078(source);
        } else if (fresh) {
            class_3414 hurt = method_6011(source);
            if (hurt != null) {
                method_5783(hurt, method_6107(), method_6017());
            }
        }
        return true;
    }

    public void method_6005(double strength, double x, double z) { // takeKnockback
        class_1324 resistance = method_5996(class_5134.field_23718);
        strength *= 1.0 - (resistance == null ? 0.0 : resistance.getValue());
        if (strength <= 0.0) {
            return;
        }
        this.field_6037 = true;
        class_243 push = new class_243(x, 0.0, z).method_1029().method_1021(strength);
        class_243 v = method_18798();
        method_18800(v.field_1352 / 2.0 - push.field_1352, method_24828() ? Math.min(0.4, v.field_1351 / 2.0 + strength) : v.field_1351, v.field_1350 / 2.0 - push.field_1350);
    }

    /** A melee hit with the attack damage attribute, as a mob's tryAttack does. */
    public boolean method_6121(class_1297 target) { // tryAttack
        float damage = (float) method_45325(class_5134.field_23721);
        boolean hit = target.method_5643(method_48923().mobAttack(this), damage);
        if (hit) {
            setAttacker(target instanceof class_1309 living ? living : attacker);
        }
        return hit;
    }

    public void method_6078(class_1282 source) { // onDeath
        if (dead) {
            return;
        }
        dead = true;
        method_37908().record("death " + describe() + " by " + source.getName());
        class_3414 death = method_6002();
        if (death != null) {
            method_5783(death, method_6107(), method_6017());
        }
        setPose(class_4050.field_18076);
        if (method_37908() instanceof class_3218 world) { // dropLoot: the type's loot table, at the entity's feet
            // Only the loot table drops; the game's death also drops equipment and experience.
            Loot.table(method_5864().method_16351().method_29177()).ifPresent(table -> Loot.roll(table, new Loot.Context(null, class_1799.field_8037, 0.0F, world.field_9229))
                    .forEach(stack -> world.method_8649(new class_1542(world, method_23317(), method_23318(), method_23321(), stack))));
        }
    }

    @Override
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 source) {
        // The multiplier is applied after rounding and jump boost does not lower the damage,
        // unlike the game, which rounds the already multiplied distance: a 5.5-block fall at
        // multiplier 0.5 gives ceil(2.5) × 0.5 = 1.5 here but 2 in the game.
        int damage = (int) Math.ceil(fallDistance - 3.0F) ;
        if (damage > 0) {
            class_1309.class_6823 sounds = method_39760();
            method_5783(damage > 4 ? sounds.comp_302() : sounds.comp_301(), 1.0F, 1.0F);
            method_5643(source, damage * damageMultiplier);
            return true;
        }
        return false;
    }

    public class_1309.class_6823 method_39760() { // getFallSounds
        return new class_6823(class_3417.GENERIC_SMALL_FALL, class_3417.GENERIC_BIG_FALL);
    }

    protected class_3414 method_6011(class_1282 source) { // getHurtSound
        return class_3417.field_15014;
    }

    protected class_3414 method_6002() { // getDeathSound
        return class_3417.field_14763;
    }

    protected float method_6107() { // getSoundVolume
        return 1.0F;
    }

    public float method_6017() { // getSoundPitch
        return 1.0F;
    }

    public boolean method_6128() { // isFallFlying
        // Always false here; in the game it reads an entity flag set while gliding.
        return false;
    }

    // --- movement -------------------------------------------------------------------------------

    public void setJumping(boolean jumping) {
        this.jumping = jumping;
    }

    public boolean isJumping() {
        return jumping;
    }

    public float getMovementSpeed() {
        return movementSpeed;
    }

    public void setMovementSpeed(float speed) {
        this.movementSpeed = speed;
    }

    public float method_37416() { // getJumpBoostVelocityModifier
        class_1293 boost = method_6112(class_1294.field_5913);
        return boost == null ? 0.0F : 0.1F * (boost.method_5578() + 1.0F);
    }

    public float getJumpVelocity() {
        // A fixed 0.42 base; the game also scales the jump by the block underfoot.
        return 0.42F + method_37416();
    }

    public void jump() {
        class_243 v = method_18798();
        method_18800(v.field_1352, Math.max(getJumpVelocity(), v.field_1351), v.field_1350);
        this.field_6037 = true;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (method_31481()) {
            return;
        }
        if (!method_37908().method_8608()) {
            updateEquipmentModifiers();
        }
        tickActiveItemStack();
        if (method_6113() && !method_37908().field_9236 && !method_18406()) {
            wakeUpLiving(); // a sleeper whose sleeping place is no longer a bed wakes up
        }
        if (method_5765()) {
            tickRiding();
        } else {
            method_6007();
        }
        tickStatusEffects();
        if (hurtTime > 0) {
            hurtTime--;
        }
        if (timeUntilRegen > 0) {
            timeUntilRegen--;
        }
        if (isDead()) {
            updatePostDeath();
        }
    }

    /** As /kill does: damage past any health (out of the world), so the death is handled, then removal. */
    @Override
    public void kill() {
        if (!isDead() && !method_37908().method_8608()) {
            timeUntilRegen = 0;
            method_5643(method_48923().outOfWorld(), Float.MAX_VALUE);
        }
        super.kill();
    }

    protected void updatePostDeath() {
        if (++deathTime >= 20 && !method_31481() && !(this instanceof class_1657)) {
            method_5650(class_5529.KILLED);
        }
    }

    /** Jumping, AI movement input and travel, as the game's tickMovement does. */
    public void method_6007() { // tickMovement
        if (method_6113()) {
            return;
        }
        if (isImmobile()) {
            jumping = false;
            sidewaysSpeed = 0.0F;
            forwardSpeed = 0.0F;
        } else {
            tickAi();
        }
        if (jumping && method_24828()) {
            jump();
        }
        travel(new class_243(sidewaysSpeed, upwardSpeed, forwardSpeed));
    }

    protected boolean isImmobile() {
        return isDead();
    }

    /** The mob brain's turn (goals, navigation); nothing for a plain living entity. */
    protected void tickAi() {
    }

    /** Walking input turned into velocity, then gravity, movement and drag. */
    public void travel(class_243 input) {
        if (method_42148() && method_5642() instanceof class_1657 rider) {
            method_49481(rider, method_49482(rider, input));
            return;
        }
        float speed = movementSpeed != 0.0F ? movementSpeed : (float) (method_5996(class_5134.field_23719) == null ? 0.1 : method_45325(class_5134.field_23719));
        double len = input.method_1027();
        if (len > 1.0E-7) {
            class_243 in = (len > 1.0 ? input.method_1029() : input).method_1021(speed * (method_24828() ? 1.0 : 0.2));
            double sin = Math.sin(Math.toRadians(method_36454()));
            double cos = Math.cos(Math.toRadians(method_36454()));
            method_18799(method_18798().method_1031(in.field_1352 * cos - in.field_1350 * sin, in.field_1351, in.field_1350 * cos + in.field_1352 * sin));
        }
        method_5784(class_1313.field_6308, method_18798());
        class_243 v = method_18798();
        double gravity = hasNoGravity() ? 0.0 : 0.08;
        // The drag is fixed at an ordinary block's 0.6 slipperiness times 0.91; the game uses the
        // block below, so ice and slime slide differently there, and it handles water, lava and
        // slow falling, which this stub does not.
        double drag = method_24828() ? 0.546 : 0.91;
        method_18800(v.field_1352 * drag, (v.field_1351 - gravity) * 0.98, v.field_1350 * drag);
    }

    protected void method_49481(class_1657 controllingPlayer, class_243 movementInput) { // tickControlled
    }

    protected class_243 method_49482(class_1657 controllingPlayer, class_243 movementInput) { // getControlledMovementInput
        return movementInput;
    }

    protected float method_49485(class_1657 controllingPlayer) { // getSaddledSpeed
        return (float) method_45325(class_5134.field_23719);
    }

    /** Stand-in for LivingEntity$FallSounds. */
    public static record class_6823(class_3414 comp_301, class_3414 comp_302) {
    }
}

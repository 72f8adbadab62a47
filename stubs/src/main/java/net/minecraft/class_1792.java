package net.minecraft;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Minecraft's Item (item/Item): an item type with its default components (from
 * Item.Settings: stack size, durability, food, attribute modifiers, ...) and the hooks the game calls.
 *
 * Use and eating, as the game does: use() of an item with a food component starts using it
 * (LivingEntity.setCurrentHand) when the user may eat; each tick of use calls usageTick, and after
 * getMaxUseTime ticks the living entity calls finishUsing, which applies the food (hunger and
 * saturation into the player's HungerManager, each status effect with its chance, the eat/drink and
 * burp sounds, the used stat), takes one item (not in creative) and hands back the stack
 * (or what the food converts to); letting go early calls onStoppedUsing.
 */
public class class_1792 implements class_1935 {
    /** Which item a block gives (Block.asItem): filled as block items are made. */
    public static final Map<class_2248, class_1792> BLOCK_ITEMS = new HashMap<>();

    private final Map<class_9331<?>, Object> components;
    private final class_1792 recipeRemainder;

    public class_1792(class_1792.class_1793 settings) {
        this.components = Collections.unmodifiableMap(new LinkedHashMap<>(settings.components));
        this.recipeRemainder = settings.recipeRemainder;
    }

    /** The components every new stack of this item starts with. */
    public Map<class_9331<?>, Object> getComponents() {
        return components;
    }

    @Override
    public class_1792 method_8389() { // asItem
        return this;
    }

    public class_6880<class_1792> getRegistryEntry() {
        return class_7923.field_41178.method_47983(this);
    }

    /** The item's registry id, or null while it is not registered. */
    public class_2960 getId() {
        return getRegistryEntry().method_40230().map(class_5321::method_29177).orElse(null);
    }

    public int getMaxCount() {
        Object v = components.get(class_9334.MAX_STACK_SIZE);
        return v instanceof Integer i ? i : 64;
    }

    public class_1792 getRecipeRemainder() {
        return recipeRemainder;
    }

    public boolean hasRecipeRemainder() {
        return recipeRemainder != null;
    }

    public class_1799 method_7854() { // getDefaultStack
        return new class_1799(this);
    }

    public String method_7876() { // getTranslationKey
        class_2960 id = getId();
        return id == null ? "item.unregistered" : "item." + id.method_12836() + "." + id.getPath().replace('/', '.');
    }

    public String getTranslationKey(class_1799 stack) {
        return method_7876();
    }

    public class_2561 getName() {
        return class_2561.method_43471(method_7876());
    }

    public class_2561 getName(class_1799 stack) {
        return class_2561.method_43471(getTranslationKey(stack));
    }

    // ---- use ----

    /** Right click in the air: eats the item if it is food and the user may eat, else passes. */
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) { // use
        class_1799 stack = user.method_5998(hand);
        class_4174 food = stack.method_57824(class_9334.field_50075);
        if (food != null) {
            if (food.canAlwaysEat() || user.method_7337() || user.getHungerManager().getFoodLevel() < 20) {
                user.method_6019(hand);
                return class_1271.method_22428(stack);
            }
            return class_1271.method_22431(stack);
        }
        return class_1271.method_22430(stack);
    }

    /** Right click on a block (after the block's own use passed). */
    public class_1269 method_7884(class_1838 context) { // useOnBlock
        return class_1269.field_5811;
    }

    public class_1839 method_7853(class_1799 stack) { // getUseAction
        return stack.contains(class_9334.field_50075) ? class_1839.EAT : class_1839.NONE;
    }

    /** Ticks of use before finishUsing (the food's eating time; 0 for items that are not used over time). */
    public int method_7881(class_1799 stack, class_1309 user) { // getMaxUseTime
        class_4174 food = stack.method_57824(class_9334.field_50075);
        return food != null ? food.getEatTicks() : 0;
    }

    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) { // usageTick
    }

    public void onStoppedUsing(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
    }

    /** The use time ran out: eats the food (see the class comment); returns the stack left in hand. */
    public class_1799 finishUsing(class_1799 stack, class_1937 world, class_1309 user) {
        class_4174 food = stack.method_57824(class_9334.field_50075);
        if (food == null) {
            return stack;
        }
        return eat(stack, world, user, food);
    }

    protected class_1799 eat(class_1799 stack, class_1937 world, class_1309 user, class_4174 food) {
        class_1799 convertsTo = food.usingConvertsTo().map(class_1799::method_7972).orElse(class_1799.field_8037);
        boolean drink = method_7853(stack) == class_1839.field_8946;
        if (!world.field_9236) {
            if (user instanceof class_1657 player) {
                player.getHungerManager().add(food.nutrition(), food.saturation());
                player.method_7259(class_3468.field_15372.method_14956(this));
            }
            world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                    drink ? method_21831() : getEatSound(), class_3419.field_15254, 1.0F,
                    1.0F + (world.field_9229.method_43057() - world.field_9229.method_43057()) * 0.4F);
            if (user instanceof class_1657 && !drink) {
                world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_15095,
                        class_3419.field_15248, 0.5F, world.field_9229.method_43057() * 0.1F + 0.9F);
            }
            for (class_4174.StatusEffectEntry entry : food.effects()) {
                if (world.field_9229.method_43057() < entry.probability()) {
                    user.method_6092(entry.effect());
                }
            }
        }
        stack.method_57008(1, user);
        if (convertsTo.method_7960()) {
            return stack;
        }
        if (stack.method_7960()) {
            return convertsTo;
        }
        if (user instanceof class_1657 player && !player.method_7337()) {
            if (!player.method_31548().method_7394(convertsTo)) {
                player.method_7328(convertsTo, false);
            }
        }
        return stack;
    }

    public class_3414 method_21831() { // getDrinkSound
        return class_2498.sound("entity.generic.drink");
    }

    public class_3414 getEatSound() {
        return class_3417.field_15145;
    }

    // ---- mining and attacking ----

    /** After the item hit an entity; true means the hit counts as a use (the stack then takes postDamageEntity). */
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) { // postHit
        return false;
    }

    /** Durability use for a counted hit (tools and swords override). */
    public void postDamageEntity(class_1799 stack, class_1309 target, class_1309 attacker) {
    }

    /** After the item mined a block; true counts it as a use. */
    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) { // postMine
        return false;
    }

    /** How fast this item breaks the block (1 for items that are not tools). */
    public float getMiningSpeed(class_1799 stack, class_2680 state) {
        return 1.0F;
    }

    /** Whether a block that needs a tool drops its items when broken with this one. */
    public boolean isCorrectForDrops(class_1799 stack, class_2680 state) {
        return false;
    }

    public boolean canMine(class_2680 state, class_1937 world, class_2338 pos, class_1657 miner) {
        return true;
    }

    // ---- other hooks ----

    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) { // inventoryTick
    }

    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) { // appendTooltip
    }

    public boolean method_7870(class_1799 stack) { // isEnchantable
        return stack.method_7914() == 1 && stack.isDamageable();
    }

    public int method_7837() { // getEnchantability
        return 0;
    }

    /** The block the player looks at within reach (4.5 blocks), with fluids as asked. */
    protected static class_3965 method_7872(class_1937 world, class_1657 player, class_3959.class_242 fluidHandling) { // raycast
        class_243 start = player.method_33571();
        class_243 end = start.method_1019(player.method_5828(1.0F).method_1021(4.5));
        return world.method_17742(new class_3959(start, end, class_3959.class_3960.field_17559, fluidHandling, player));
    }

    @Override
    public String toString() {
        class_2960 id = getId();
        return id != null ? id.toString() : getClass().getSimpleName();
    }

    /** Stand-in for Item$Settings: the components an item starts its stacks with, and its recipe remainder. */
    public static class class_1793 {
        final Map<class_9331<?>, Object> components = new LinkedHashMap<>();
        class_1792 recipeRemainder;

        public class_1793() {
            components.put(class_9334.MAX_STACK_SIZE, 64);
            components.put(class_9334.field_49632, List.of());
            components.put(class_9334.field_49633, class_9304.field_49385);
            components.put(class_9334.REPAIR_COST, 0);
            components.put(class_9334.ATTRIBUTE_MODIFIERS, class_9285.DEFAULT);
        }

        public <T> class_1792.class_1793 component(class_9331<T> type, T value) {
            if (value == null) {
                components.remove(type);
            } else {
                components.put(type, value);
            }
            return this;
        }

        public class_1792.class_1793 method_19265(class_4174 food) { // food
            return component(class_9334.field_50075, food);
        }

        public class_1792.class_1793 method_7889(int maxCount) { // maxCount
            return component(class_9334.MAX_STACK_SIZE, maxCount);
        }

        /** Makes the item damageable: that much durability, and a stack size of one. */
        public class_1792.class_1793 method_7895(int maxDamage) { // maxDamage
            component(class_9334.MAX_DAMAGE, maxDamage);
            component(class_9334.MAX_STACK_SIZE, 1);
            return component(class_9334.DAMAGE, 0);
        }

        public class_1792.class_1793 method_7896(class_1792 recipeRemainder) { // recipeRemainder
            this.recipeRemainder = recipeRemainder;
            return this;
        }

        public class_1792.class_1793 method_57348(class_9285 attributeModifiers) { // attributeModifiers
            return component(class_9334.ATTRIBUTE_MODIFIERS, attributeModifiers);
        }

        public class_1792.class_1793 fireproof() {
            return this;
        }
    }

    /** Stand-in for Item$TooltipContext: what a tooltip may look up (registries, the tick rate). */
    public static interface class_9635 {
        class_9635 DEFAULT = new class_9635() {
        };

        default class_7225.class_7874 getRegistryLookup() {
            return null;
        }

        default float getUpdateTickRate() {
            return 20.0F;
        }
    }
}

/*
 * Keeps an item, a count and a full copy of the item's default components that can then be
 * changed, and passes use, mining and hit calls on to the item. Stacks can be saved to NBT and
 * read back, writing only the components that differ from the item's defaults.
 */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;

/**
 * Stand-in for Minecraft's ItemStack (item/ItemStack): an item, a count and components (starting as
 * the item's defaults: stack size, damage and max damage, enchantments, food, custom data, ...).
 * Damage lives in the DAMAGE component; a stack whose damage reaches its max damage breaks (loses one
 * item and calls the break callback). EMPTY (or any stack of air or count 0) is empty.
 */
public final class class_1799 implements class_9322 {
    public static final class_1799 field_8037 = new class_1799(); // EMPTY

    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components;

    private class_1799() {
        this.item = null;
        this.count = 0;
        this.components = new LinkedHashMap<>();
    }

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
        this.components = new LinkedHashMap<>(this.item == null ? Map.of() : this.item.getComponents());
    }

    public class_1799(class_6880<class_1792> entry, int count) {
        this(entry.comp_349(), count);
    }

    private class_1799(class_1792 item, int count, Map<class_9331<?>, Object> components) {
        this.item = item;
        this.count = count;
        this.components = new LinkedHashMap<>(components);
    }

    // ---- item and count ----

    public boolean method_7960() { // isEmpty
        return this == field_8037 || item == null || item == class_1802.AIR || count <= 0;
    }

    public class_1792 method_7909() { // getItem
        return method_7960() ? class_1802.AIR : item;
    }

    public class_6880<class_1792> getRegistryEntry() {
        return method_7909().getRegistryEntry();
    }

    public boolean method_31574(class_1792 item) { // isOf
        return method_7909() == item;
    }

    public boolean isIn(class_6862<class_1792> tag) {
        return getRegistryEntry().method_40220(tag);
    }

    public int method_7947() { // getCount
        return method_7960() ? 0 : count;
    }

    public void setCount(int count) {
        if (this != field_8037) {
            this.count = count;
        }
    }

    public void method_7933(int amount) { // increment
        setCount(count + amount);
    }

    public void method_7934(int amount) { // decrement
        method_7933(-amount);
    }

    /** Takes one or more items off unless the entity is a player in creative mode. */
    public void method_57008(int amount, class_1309 entity) { // decrementUnlessCreative
        if (!(entity instanceof class_1657 player && player.method_7337())) {
            method_7934(amount);
        }
    }

    public void method_58408(int maxCount) { // capCount
        if (!method_7960() && method_7947() > maxCount) {
            setCount(maxCount);
        }
    }

    public int method_7914() { // getMaxCount
        return method_57825(class_9334.MAX_STACK_SIZE, 1);
    }

    public boolean isStackable() {
        return method_7914() > 1 && (!isDamageable() || !isDamaged());
    }

    public class_1799 method_7972() { // copy
        return method_7960() ? field_8037 : new class_1799(item, count, components);
    }

    public class_1799 method_46651(int count) { // copyWithCount
        if (method_7960()) {
            return field_8037;
        }
        class_1799 copy = method_7972();
        copy.setCount(count);
        return copy;
    }

    /** A copy of this stack, leaving this one empty. */
    public class_1799 method_51164() { // copyAndEmpty
        if (method_7960()) {
            return field_8037;
        }
        class_1799 copy = method_7972();
        setCount(0);
        return copy;
    }

    /** Takes up to amount items off into a new stack. */
    public class_1799 split(int amount) {
        int n = Math.min(amount, method_7947());
        class_1799 part = method_46651(n);
        method_7934(n);
        return part;
    }

    // ---- components ----

    @Override
    public Map<class_9331<?>, Object> getComponentMap() {
        return components;
    }

    /** Sets a component (null removes it); returns the previous value. */
    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) { // set
        if (this == field_8037) {
            return null;
        }
        return value == null ? (T) components.remove(type) : (T) components.put(type, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57381(class_9331<? extends T> type) { // remove
        if (this == field_8037) {
            return null;
        }
        return (T) components.remove(type);
    }

    public class_2561 getName() {
        class_2561 custom = method_57824(class_9334.CUSTOM_NAME);
        return custom != null ? custom : method_7909().getName(this);
    }

    public boolean hasEnchantments() {
        return !method_57825(class_9334.field_49633, class_9304.field_49385).method_57543();
    }

    // ---- damage ----

    public boolean isDamageable() {
        return contains(class_9334.MAX_DAMAGE) && contains(class_9334.DAMAGE) && !contains(class_9334.UNBREAKABLE);
    }

    public boolean isDamaged() {
        return isDamageable() && getDamage() > 0;
    }

    public int getDamage() {
        return Math.max(0, Math.min(method_57825(class_9334.DAMAGE, 0), getMaxDamage()));
    }

    public void setDamage(int damage) {
        method_57379(class_9334.DAMAGE, Math.max(0, Math.min(damage, getMaxDamage())));
    }

    public int getMaxDamage() {
        return method_57825(class_9334.MAX_DAMAGE, 0);
    }

    /**
     * Uses durability: nothing for creative players; each point may be spared by unbreaking (one
     * chance in level+1 of counting). When the damage reaches the max damage the stack loses an item
     * and breakCallback gets the item.
     */
    public void method_7956(int amount, class_3218 world, class_3222 player, Consumer<class_1792> breakCallback) { // damage
        if (!isDamageable() || amount <= 0) {
            return;
        }
        if (player != null && player.method_7337()) {
            return;
        }
        int unbreaking = method_57825(class_9334.field_49633, class_9304.field_49385).getLevel(class_2960.method_60656("unbreaking"));
        int taken = 0;
        for (int i = 0; i < amount; i++) {
            // Every damageable item uses this one chance in level+1 here, unlike Minecraft, where
            // armor with unbreaking is spared less often than tools.
            if (unbreaking > 0 && world.field_9229.method_43048(unbreaking + 1) > 0) {
                continue;
            }
            taken++;
        }
        if (taken <= 0) {
            return;
        }
        int damage = getDamage() + taken;
        setDamage(damage);
        if (damage >= getMaxDamage()) {
            class_1792 brokenItem = method_7909();
            method_7934(1);
            // No durability-changed advancement trigger fires here, unlike Minecraft, which fires
            // it for a player before applying the damage.
            breakCallback.accept(brokenItem);
        }
    }

    /** Uses durability of the stack an entity holds in that slot (a break shows the break status). */
    public void method_7970(int amount, class_1309 entity, class_1304 slot) { // damage
        class_1937 world = entity.method_37908();
        if (world instanceof class_3218 serverWorld) {
            if (entity instanceof class_1657 player && player.method_7337()) {
                return;
            }
            method_7956(amount, serverWorld, entity instanceof class_3222 sp ? sp : null, item -> entity.method_20235(item, slot));
        }
    }

    // ---- what the game calls on the stack ----

    public class_1271<class_1799> use(class_1937 world, class_1657 user, class_1268 hand) {
        return method_7909().method_7836(world, user, hand);
    }

    /** The item's useOnBlock; an accepted use counts the used stat. */
    public class_1269 useOnBlock(class_1838 context) {
        class_1792 it = method_7909();
        // There is no adventure-mode check here, unlike Minecraft, which passes when a player who
        // may not change the world targets a block that the stack's can_place_on does not allow.
        class_1269 result = it.method_7884(context);
        class_1657 player = context.method_8036();
        if (player != null && (result == class_1269.field_5812 || result == class_1269.field_21466)) {
            player.method_7259(class_3468.field_15372.method_14956(it));
        }
        return result;
    }

    public class_1799 finishUsing(class_1937 world, class_1309 user) {
        return method_7909().finishUsing(this, world, user);
    }

    public int getMaxUseTime(class_1309 user) {
        return method_7909().method_7881(this, user);
    }

    public void usageTick(class_1937 world, class_1309 user, int remainingUseTicks) {
        method_7909().method_7852(world, user, this, remainingUseTicks);
    }

    public void onStoppedUsing(class_1937 world, class_1309 user, int remainingUseTicks) {
        method_7909().onStoppedUsing(this, world, user, remainingUseTicks);
    }

    /** A hit with this stack: the item's postHit, and if that counts, its durability use and the used stat. */
    public boolean postHit(class_1309 target, class_1657 attacker) {
        class_1792 it = method_7909();
        boolean counted = it.method_7873(this, target, attacker);
        if (counted) {
            it.postDamageEntity(this, target, attacker);
            attacker.method_7259(class_3468.field_15372.method_14956(it));
        }
        return counted;
    }

    /** A block mined with this stack: the item's postMine, and if that counts, the used stat. */
    public void postMine(class_1937 world, class_2680 state, class_2338 pos, class_1657 miner) {
        class_1792 it = method_7909();
        if (it.method_7879(this, world, state, pos, miner)) {
            miner.method_7259(class_3468.field_15372.method_14956(it));
        }
    }

    public float getMiningSpeedMultiplier(class_2680 state) {
        return method_7909().getMiningSpeed(this, state);
    }

    public boolean isSuitableFor(class_2680 state) {
        return method_7909().isCorrectForDrops(this, state);
    }

    public void inventoryTick(class_1937 world, class_1297 entity, int slot, boolean selected) {
        if (!method_7960()) {
            method_7909().method_7888(this, world, entity, slot, selected);
        }
    }

    // ---- comparing and saving ----

    public static boolean areItemsEqual(class_1799 a, class_1799 b) {
        return a.method_7909() == b.method_7909();
    }

    public static boolean areItemsAndComponentsEqual(class_1799 a, class_1799 b) {
        if (!areItemsEqual(a, b)) {
            return false;
        }
        return a.method_7960() && b.method_7960() || a.components.equals(b.components);
    }

    public static boolean areEqual(class_1799 a, class_1799 b) {
        return a == b || a.method_7947() == b.method_7947() && areItemsAndComponentsEqual(a, b);
    }

    /**
     * The stack as NBT: id, count, and the components that differ from the item's defaults among
     * those the stand-in can write (damage, custom data, enchantments, stored enchantments, potion).
     */
    public class_2487 toNbt() {
        class_2487 nbt = new class_2487();
        if (method_7960()) {
            return nbt;
        }
        nbt.method_10582("id", String.valueOf(class_7923.field_41178.getId(item)));
        nbt.method_10569("count", count);
        class_2487 comps = new class_2487();
        Map<class_9331<?>, Object> defaults = item.getComponents();
        for (Map.Entry<class_9331<?>, Object> e : components.entrySet()) {
            if (e.getValue().equals(defaults.get(e.getKey()))) {
                continue;
            }
            if (e.getKey() == class_9334.DAMAGE) {
                comps.method_10569("minecraft:damage", (Integer) e.getValue());
            } else if (e.getKey() == class_9334.field_49628) {
                comps.method_10566("minecraft:custom_data", ((class_9279) e.getValue()).method_57461());
            } else if (e.getKey() == class_9334.field_49633 || e.getKey() == class_9334.field_49643) {
                class_2487 levels = new class_2487();
                ((class_9304) e.getValue()).getEnchantmentEntries().forEach((entry, level) ->
                        entry.method_40230().ifPresent(k -> levels.method_10569(k.method_29177().toString(), level)));
                comps.method_10566(e.getKey().toString(), levels);
            } else if (e.getKey() == class_9334.field_49651) {
                ((class_1844) e.getValue()).potion().flatMap(class_6880::method_40230)
                        .ifPresent(k -> comps.method_10582("minecraft:potion_contents", k.method_29177().toString()));
            }
        }
        for (class_9331<?> type : defaults.keySet()) {
            if (!components.containsKey(type)) {
                comps.method_10556("!" + type, true);
            }
        }
        if (!comps.method_33133()) {
            nbt.method_10566("components", comps);
        }
        return nbt;
    }

    /** Reads a stack written by toNbt (EMPTY for an unknown item). */
    public static class_1799 fromNbt(class_2487 nbt, class_7225.class_7874 registries) {
        if (nbt == null || !nbt.contains("id")) {
            return field_8037;
        }
        class_2960 id = class_2960.parse(nbt.method_10558("id"));
        if (!class_7923.field_41178.method_10250(id)) {
            return field_8037;
        }
        class_1799 stack = new class_1799(class_7923.field_41178.get(id), nbt.contains("count") ? nbt.method_10550("count") : 1);
        if (nbt.contains("components")) {
            class_2487 comps = nbt.method_10562("components");
            for (String key : comps.getKeys()) {
                if (key.startsWith("!")) {
                    class_9331<?> type = class_7923.DATA_COMPONENT_TYPE.get(class_2960.parse(key.substring(1)));
                    if (type != null) {
                        stack.components.remove(type);
                    }
                } else if (key.equals("minecraft:damage")) {
                    stack.method_57379(class_9334.DAMAGE, comps.method_10550(key));
                } else if (key.equals("minecraft:custom_data")) {
                    stack.method_57379(class_9334.field_49628, class_9279.of(comps.method_10562(key)));
                } else if (key.equals("minecraft:potion_contents")) {
                    class_7923.field_41179.method_40264(class_5321.method_29179(class_7924.POTION, class_2960.parse(comps.method_10558(key))))
                            .ifPresent(p -> stack.method_57379(class_9334.field_49651, new class_1844(p)));
                } else if ((key.equals("minecraft:enchantments") || key.equals("minecraft:stored_enchantments")) && registries != null) {
                    class_2487 levels = comps.method_10562(key);
                    Optional<? extends class_7225.class_7226<class_1887>> lookup = registries.method_46759(class_7924.field_41265);
                    if (lookup.isPresent()) {
                        class_9304.class_9305 builder = new class_9304.class_9305(class_9304.field_49385);
                        for (String ench : levels.getKeys()) {
                            class_5321<class_1887> enchKey = class_5321.method_29179(class_7924.field_41265, class_2960.parse(ench));
                            lookup.get().getOptional(enchKey)
                                    .ifPresent(entry -> builder.method_57547(entry, levels.method_10550(ench)));
                        }
                        stack.method_57379(key.equals("minecraft:enchantments") ? class_9334.field_49633 : class_9334.field_49643, builder.method_57549());
                    }
                }
            }
        }
        return stack;
    }

    /** Count and item, and the potion it holds if any: {@code 1 minecraft:potion[minecraft:awkward]}. */
    @Override
    public String toString() {
        return method_7947() + " " + method_7909() + method_57825(class_9334.field_49651, class_1844.field_49274).potion()
                .flatMap(class_6880::method_40230).map(k -> "[" + k.method_29177() + "]").orElse("");
    }
}

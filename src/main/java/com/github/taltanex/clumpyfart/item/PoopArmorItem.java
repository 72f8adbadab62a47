/*
 * class_1738 subclass that ties two behaviours to its armor. First, every 20 world ticks for the
 * stack at slot index 3, method_7888 re-applies the effects listed for the armor material found at
 * index 3, provided all four armor indices share that material. Second, register() installs a
 * ServerLivingEntityEvents.AFTER_DAMAGE listener. When a player wearing the four specific
 * POOPTIERMATERIAL items takes unblocked damage directly from a living attacker, the listener
 * gives that attacker three timed effects. The second behaviour exists only once register() has
 * been called.
 */
package com.github.taltanex.clumpyfart.item;

import com.github.taltanex.clumpyfart.init.ArmorMaterialInit;
import com.github.taltanex.clumpyfart.init.EffectInit;
import com.github.taltanex.clumpyfart.init.ItemInit;
import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_6880;

public class PoopArmorItem extends class_1738 {

    /**
     * Only POOPTIERMATERIAL has an entry: STENCH built with 400, 2 and three false flags. Any
     * material without an entry makes evaluateArmorEffects return early.
     */
    private static final Map<class_6880<class_1741>, List<class_1293>> MATERIAL_TO_EFFECT_MAP = new ImmutableMap.Builder<class_6880<class_1741>, List<class_1293>>()
        .put(ArmorMaterialInit.POOPTIERMATERIAL, List.of(new class_1293(EffectInit.STENCH, 400, 2, false, false, false)))
        .build();

    public PoopArmorItem(class_6880<class_1741> material, class_1738.class_8051 slot, class_1792.class_1793 settings) {
        super(material, slot, settings);
    }

    public static void register() {
        ServerLivingEntityEvents.AFTER_DAMAGE.register((entity, source, baseDamageTaken, damageTaken, blocked) -> {
            // Blocked damage and victims that are not class_1657 are ignored.
            if (blocked || !(entity instanceof class_1657 player)) {
                return;
            }

            class_1297 attacker = source.method_5529();
            // The attacker must be a class_1309 other than the victim, and method_5526 must be the
            // same entity as method_5529. Damage delivered through a separate source entity
            // therefore triggers nothing.
            if (!(attacker instanceof class_1309 livingAttacker) || attacker == player) {
                return;
            }

            if (source.method_5526() != attacker) {
                return;
            }

            // This path checks the four exact items, unlike the tick path, which compares
            // materials.
            if (!hasFullPoopArmor(player)) {
                return;
            }

            applyThrownPoopDebuffs(livingAttacker);
        });
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        // The check runs only for slot index 3 and only when method_8510 is a multiple of 20, so a
        // full set is evaluated once per 20 ticks rather than once per piece.
        if (!world.field_9236 && slot == 3 && entity instanceof class_1657 player && world.method_8510() % 20L == 0L) {
            this.evaluateArmorEffects(player);
        }
        super.method_7888(stack, world, entity, slot, selected);
    }

    private void evaluateArmorEffects(class_1657 player) {
        class_1799 helmet = player.method_31548().method_7372(3);
        if (!(helmet.method_7909() instanceof class_1738 armor)) {
            return;
        }

        class_6880<class_1741> material = armor.method_7686();
        List<class_1293> effects = MATERIAL_TO_EFFECT_MAP.get(material);
        if (effects == null || !hasCorrectArmorOn(material, player)) {
            return;
        }

        for (class_1293 effectInstance : effects) {
            class_1293 currentEffect = player.method_6112(effectInstance.method_5579());
            // An existing effect with method_5584 at 220 or more is skipped. Starting from 400 and
            // checking every 20 ticks, the effect is replaced only once the remaining value has
            // fallen below 220.
            if (currentEffect != null && currentEffect.method_5584() >= 220) {
                continue;
            }
            // A new instance is built from the template each time, so the map's own class_1293 is
            // never applied directly.
            player.method_6092(new class_1293(effectInstance));
        }
    }

    private static boolean hasCorrectArmorOn(class_6880<class_1741> material, class_1657 player) {
        // Indices 0 to 3 are all checked. Any empty stack, non-class_1738 item or different
        // material fails the whole set.
        for (int i = 0; i < 4; ++i) {
            class_1799 armorStack = player.method_31548().method_7372(i);
            if (armorStack.method_7960() || !(armorStack.method_7909() instanceof class_1738 item)) {
                return false;
            }
            if (!item.method_7686().equals(material)) {
                return false;
            }
        }
        return true;
    }

    private static boolean hasFullPoopArmor(class_1657 player) {
        return player.method_31548().method_7372(3).method_31574(ItemInit.POOPTIERMATERIAL_HELMET)
            && player.method_31548().method_7372(2).method_31574(ItemInit.POOPTIERMATERIAL_CHESTPLATE)
            && player.method_31548().method_7372(1).method_31574(ItemInit.POOPTIERMATERIAL_LEGGINGS)
            && player.method_31548().method_7372(0).method_31574(ItemInit.POOPTIERMATERIAL_BOOTS);
    }

    private static void applyThrownPoopDebuffs(class_1309 target) {
        // All three effects use 100 as their second argument. The first uses 1 as its third
        // argument and the other two use 0.
        target.method_6092(new class_1293(class_1294.field_5909, 100, 1));
        target.method_6092(new class_1293(class_1294.field_5919, 100, 0));
        target.method_6092(new class_1293(class_1294.field_5916, 100, 0));
    }
}

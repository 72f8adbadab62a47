/*
 * Thrown poop projectile that passes over poop golems and poopsters, and on hitting any other
 * entity gives a living target three timed status effects, deals 1.0 damage and removes itself.
 * method_7488 sees each hit first and returns before the base class runs when the target is one of
 * those two mob types, so they get no effect and the projectile is not removed.
 */
package com.github.taltanex.clumpyfart.item.entity;

import com.github.taltanex.clumpyfart.entity.entities.PoopGolemEntity;
import com.github.taltanex.clumpyfart.entity.entities.PoopsterEntity;
import com.github.taltanex.clumpyfart.init.EntityInit;
import com.github.taltanex.clumpyfart.init.ItemInit;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_3857;
import net.minecraft.class_3966;

public class PoopItemEntity extends class_3857 {

    public PoopItemEntity(class_1299<? extends PoopItemEntity> entityType, class_1937 world) {
        super(entityType, world);
    }

    public PoopItemEntity(class_1937 world, class_1309 livingEntity) {
        super(EntityInit.POOP_ITEM, livingEntity, world);
    }

    public PoopItemEntity(class_1937 world, double x, double y, double z) {
        super(EntityInit.POOP_ITEM, x, y, z, world);
    }

    @Override
    protected class_1792 method_16942() {
        return ItemInit.POOP;
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        class_1297 entity = entityHitResult.method_17782();

        // Poop golems and poopsters are not affected by thrown poop
        if (entity instanceof PoopGolemEntity || entity instanceof PoopsterEntity) {
            return;
        }

        super.method_7454(entityHitResult);

        if (entity instanceof class_1309 livingEntity) {
            // 100 ticks is five seconds; amplifier 1 makes this first effect level II, while the
            // next two stay at level I.
            livingEntity.method_6092(new class_1293(class_1294.field_5909, 100, 1));
            livingEntity.method_6092(new class_1293(class_1294.field_5919, 100, 0));
            livingEntity.method_6092(new class_1293(class_1294.field_5916, 100, 0));
        }

        // Applies to every entity that got past the filter, living or not.
        entity.method_5643(this.method_48923().method_48811(this, this.method_24921()), 1.0f);
        this.method_31472();
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        if (hitResult.method_17783() == class_239.class_240.field_1331) {
            class_1297 entity = ((class_3966)hitResult).method_17782();
            if (entity instanceof PoopGolemEntity || entity instanceof PoopsterEntity) {
                return;
            }
        }

        super.method_7488(hitResult);

        // Block hits and other non-entity hits skip the filter and always reach the base class;
        // removal here runs only when field_9236 is false.
        if (!this.method_37908().field_9236) {
            this.method_31472();
        }
    }
}

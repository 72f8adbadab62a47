/*
 * Entity type extending class_1646 whose method_5613 override hands the world and partner straight
 * to the inherited method_7225 and returns its result unchanged, which may be null.
 */
package com.github.taltanex.clumpyfart.entity.entities;

import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1646;
import net.minecraft.class_1937;
import net.minecraft.class_3218;

import org.jetbrains.annotations.Nullable;

public class FartVillagerEntity extends class_1646 {

    public FartVillagerEntity(class_1299<? extends class_1646> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Nullable
    public class_1296 method_5613(class_3218 serverWorld, class_1296 passiveEntity) {
        return super.method_7225(serverWorld, passiveEntity);
    }
}

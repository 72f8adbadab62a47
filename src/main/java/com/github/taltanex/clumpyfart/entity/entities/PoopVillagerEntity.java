/*
 * A villager subclass whose only change is method_5613, which hands the world and mate to the
 * parent's method_7225.
 */
package com.github.taltanex.clumpyfart.entity.entities;

import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1646;
import net.minecraft.class_1937;
import net.minecraft.class_3218;

import org.jetbrains.annotations.Nullable;

public class PoopVillagerEntity extends class_1646 {
	public PoopVillagerEntity(class_1299<? extends class_1646> entityType, class_1937 world) {
		super(entityType, world);
	}

	@Nullable
	@Override
	public class_1296 method_5613(class_3218 world, class_1296 mate) {
		// The result is returned unchanged, so it may be null, as the Nullable mark allows.
		return super.method_7225(world, mate);
	}
}

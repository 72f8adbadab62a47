package com.github.taltanex.clumpyfart.entity.entities;

import com.github.taltanex.clumpyfart.world.biome.TheLatrineDimensionBiomes;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1314;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5819;

/**
 * Golem of two poop blocks under a carved pumpkin or jack o'lantern (see PoopGolemSpawner), and the poop biome's
 * natural spawn. It wanders and looks at players. Poop blocks do not slow it or stop it, and thrown poop passes it
 * by.
 */
public class PoopGolemEntity extends class_1314 {
	private static final double WANDER_SPEED = 1.0D;

	public PoopGolemEntity(class_1299<? extends class_1314> entityType, class_1937 world) {
		super(entityType, world);
	}

	@Override
	protected void method_5959() {
		this.field_6201.method_6277(1, new class_1347(this));
		this.field_6201.method_6277(2, new class_1394(this, WANDER_SPEED));
		this.field_6201.method_6277(3, new class_1361(this, class_1657.class, 6.0F));
		this.field_6201.method_6277(4, new class_1376(this));
	}

	/**
	 * A light body: 10 health and 0.2 movement speed, layered over the default mob attributes.
	 */
	public static class_5132.class_5133 createAttributes() {
		return class_1308.method_26828()
				.method_26868(class_5134.field_23716, 10.0D)
				.method_26868(class_5134.field_23719, 0.2D)
				.method_26868(class_5134.field_23717, 16.0D);
	}

	public static boolean canSpawn(class_1299<PoopGolemEntity> type, class_5425 world, class_3730 spawnReason, class_2338 pos, class_5819 random) {
		// Natural and chunk-generation spawns only happen in the poop biome; other reasons may spawn anywhere
		if ((spawnReason == class_3730.field_16459 || spawnReason == class_3730.field_16472)
				&& !world.method_23753(pos).method_40225(TheLatrineDimensionBiomes.POOP_BIOME)) {
			return false;
		}

		// The golem is almost two blocks tall, so it needs solid ground and two free blocks above it.
		class_2338 groundPos = pos.method_10074();
		return world.method_8320(groundPos).method_26212(world, groundPos) && world.method_8320(pos).method_26215() && world.method_8320(pos.method_10084()).method_26215();
	}
}

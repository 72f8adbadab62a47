/*
 * Defines a layered block built on class_2488 whose layer count lives in field_11518 and starts at
 * 1. Collision depends on who asks. PoopGolemEntity always passes through. Entities with
 * field_6017 above 2.5 land on FALLING_SHAPE. Falling-block entities and entities accepted by
 * canWalkOnPoopBlock stand on the layer shape. Everything else sinks. Living entities inside are
 * slowed, and on the server non-walkers get applyNauseaAndCooldown. A block with 8 layers can be
 * scooped into ItemInit.POOP_BUCKET.
 */
package com.github.taltanex.clumpyfart.block;

import com.github.taltanex.clumpyfart.entity.entities.PoopGolemEntity;
import com.github.taltanex.clumpyfart.init.ItemInit;
import com.github.taltanex.clumpyfart.sounds.ClumpyFartSounds;

import java.util.Optional;

import net.minecraft.class_10;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1540;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_1928;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2263;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2488;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_3483;
import net.minecraft.class_3726;
import net.minecraft.class_3727;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

public class PoopBlock extends class_2488 implements class_2263 {
	/**
	 * Full-width box whose top sits at 0.9 of the block height; method_9549 returns it for any
	 * entity whose field_6017 exceeds 2.5.
	 */
	private static final class_265 FALLING_SHAPE = class_259.method_1081(0.0, 0.0, 0.0, 1.0, 0.9, 1.0);

	public PoopBlock(class_4970.class_2251 settings) {
		super(settings);
		// Sets field_11518 to 1 in the default state, so a block placed without other data is a
		// single layer.
		method_9590(this.field_10647.method_11664().method_11657(field_11518, 1));
	}

	/**
	 * Returns false whenever the placement item is this block's own item (method_8389), so placing
	 * it never adds layers. For any other item it returns true only at exactly 1 layer.
	 */
	protected boolean method_9616(class_2680 state, class_1750 context) {
		if (context.method_8041().method_31574(method_8389())) {
			return false;
		} else {
			return state.method_11654(field_11518) == 1;
		}
	}

	/**
	 * Returns the state unchanged for every neighbour update, so whatever the parent does on this
	 * path is skipped.
	 */
	protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
		return state;
	}

	/**
	 * Only an entity-bound context can get a non-empty shape; other contexts, or one with a null
	 * entity, fall through to the empty shape.
	 */
	protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		if (context instanceof class_3727) {
			class_3727 entityShapeContext = (class_3727)context;
			class_1297 entity = entityShapeContext.method_32480();
			if (entity instanceof PoopGolemEntity) {
				return class_259.method_1073();
			}

			if (entity != null) {
				// Checked before walkability, so even a walker or falling block with field_6017
				// of, say, 3.0 gets FALLING_SHAPE rather than the layer shape.
				if (entity.field_6017 > 2.5F) {
					return FALLING_SHAPE;
				}

				// The shape is picked from field_11517 using the current layer count as the index.
				class_265 layerShape = field_11517[state.method_11654(field_11518)];
				// A class_1540 entity always gets the layer shape. Any other entity needs
				// canWalkOnPoopBlock, must pass method_16192 against that shape, and must have
				// method_16193 false; otherwise it sinks through.
				if (entity instanceof class_1540 || canWalkOnPoopBlock(entity) && context.method_16192(layerShape, pos, false) && !context.method_16193()) {
					return layerShape;
				}
			}
		}

		return class_259.method_1073();
	}

	/**
	 * This second shape hook also returns the empty shape for every state and context.
	 */
	protected class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return class_259.method_1073();
	}

	/**
	 * Empty body, so random ticks do nothing and the parent's behaviour there is dropped.
	 */
	protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
	}

	/**
	 * Three tests are tried in order: being a PoopGolemEntity, having a type in tag
	 * class_3483.field_27855, or being a class_1309 whose item in slot class_1304.field_6166 is
	 * class_1802.field_8370. The entity must not be null, because method_5864 is called on it;
	 * method_9549 checks this before calling.
	 */
	public static boolean canWalkOnPoopBlock(class_1297 entity) {
		if (entity instanceof PoopGolemEntity) {
			return true;
		} else if (entity.method_5864().method_20210(class_3483.field_27855)) {
			return true;
		} else {
			return entity instanceof class_1309 && ((class_1309)entity).method_6118(class_1304.field_6166).method_31574(class_1802.field_8370);
		}
	}

	/**
	 * An empty block below always fails. A non-empty one passes if its top face satisfies
	 * method_26206, or if it is in tag class_3481.field_15503.
	 */
	public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
		class_2338 floorPos = pos.method_10074();
		class_2680 floorState = world.method_8320(floorPos);
		return !floorState.method_26215() && (floorState.method_26206(world, floorPos, class_2350.field_11036) || floorState.method_26164(class_3481.field_15503));
	}

	protected void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
		if (entity instanceof class_1309 livingEntity) {
			// Golems skip the slowdown, and since canWalkOnPoopBlock accepts them they also skip
			// the effect below.
			if (!(entity instanceof PoopGolemEntity)) {
				entity.method_5844(state, new class_243(0.9, 1.5, 0.9));
			}
			if (!world.field_9236 && !canWalkOnPoopBlock(entity)) {
				this.applyNauseaAndCooldown(world, pos, livingEntity);
			}
		}

		if (!world.field_9236) {
			// The block is broken only on the server, when method_5809 holds, and either the rule
			// class_1928.field_19388 is on or the entity is a player, and method_36971 allows it
			// at this position.
			if (entity.method_5809() && (world.method_8450().method_8355(class_1928.field_19388) || entity instanceof class_1657) && entity.method_36971(world, pos)) {
				world.method_22352(pos, false);
			}

			// Runs for every entity on the server, living or not, after the break check.
			entity.method_33572(false);
		}
	}

	/**
	 * The effect is re-added on every call, while the sound plays only when method_8510 returns a
	 * multiple of 20. For example, calls at 40 through 59 produce a single sound, at 40.
	 */
	private void applyNauseaAndCooldown(class_1937 world, class_2338 pos, class_1309 entity) {
		entity.method_6092(new class_1293(class_1294.field_5916, 100, 0, true, false));
		long currentTime = world.method_8510();
		if (currentTime % 20L == 0L) {
			world.method_8396(null, pos, ClumpyFartSounds.PLAYER_FALL_IN_POOP, class_3419.field_15245, 1.0F, 1.0F);
		}

	}

	/**
	 * Non-living entities and falls under 4 make no sound. A fall from 4 up to under 7 plays
	 * comp_301; 7 or more plays comp_302.
	 */
	public void method_9554(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance) {
		if (!(fallDistance < 4.0F) && entity instanceof class_1309) {
			class_1309.class_6823 fallSounds = ((class_1309)entity).method_39760();
			class_3414 soundEvent = fallDistance < 7.0F ? fallSounds.comp_301() : fallSounds.comp_302();
			entity.method_5783(soundEvent, 1.0F, 1.0F);
		}

	}

	/**
	 * Fewer than 8 layers returns the empty stack and leaves the block in place. With a player,
	 * the item in the hand from method_6058 must be class_1802.field_8550; a null player skips
	 * that check. On success the block becomes class_2246.field_10124 with flags 11, event 2001
	 * fires unless method_8608 is true, and a new POOP_BUCKET stack is returned.
	 */
	public class_1799 method_9700(@Nullable class_1657 player, class_1936 world, class_2338 pos, class_2680 state) {
		if (state.method_11654(field_11518) < 8) {
			return class_1799.field_8037;
		} else {
			if (player != null) {
				class_1799 heldItem = player.method_5998(player.method_6058());
				if (!heldItem.method_31574(class_1802.field_8550)) {
					return class_1799.field_8037;
				}
			}

			world.method_8652(pos, class_2246.field_10124.method_9564(), 11);
			if (!world.method_8608()) {
				world.method_20290(2001, pos, class_2248.method_9507(state));
			}

			return new class_1799(ItemInit.POOP_BUCKET);
		}
	}

	/**
	 * Gives the same sound in every case.
	 */
	public Optional<class_3414> method_32351() {
		return Optional.of(ClumpyFartSounds.POOP_BUCKET_EMPTY);
	}

	/**
	 * Type class_10.field_50 is always accepted; other types defer to the parent.
	 */
	protected boolean method_9516(class_2680 state, class_10 type) {
		return type == class_10.field_50 || super.method_9516(state, type);
	}

	/**
	 * Runs only when random.method_43048(5) returns 0 and the block below fails method_26206 on
	 * its face toward this block. The particle then spawns 0.05 below this block's base, at random
	 * x and z offsets within the cell.
	 */
	public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
		if (random.method_43048(5) == 0) {
			class_2350 direction = class_2350.field_11033;
			class_2338 blockPos = pos.method_10093(direction);
			class_2680 blockState = world.method_8320(blockPos);
			if (!blockState.method_26206(world, blockPos, direction.method_10153())) {
				double x = (double)pos.method_10263() + random.method_43058();
				double y = (double)pos.method_10264() - 0.05;
				double z = (double)pos.method_10260() + random.method_43058();
				world.method_8406(class_2398.field_20535, x, y, z, 0.0, 0.0, 0.0);
			}
		}
	}

	/**
	 * Returns 1.0 for every state and position.
	 */
	public float method_9575(class_2680 state, class_1922 world, class_2338 pos) {
		return 1.0F;
	}
}

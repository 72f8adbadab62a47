/*
 * Two-block-tall sarcophagus: placing it sets a lower half, and method_9567 then copies that state
 * to the block above as the upper half. Each half turns to air when its partner is gone. Every
 * interaction is read from and written to the lower half's position. OPEN is kept in step on both
 * halves, a lower state with BOSS_CAPABLE set spawns a KingTootEntity when opened, and an ordinary
 * open one lets a player sleep at the lower position. Breaking either half wakes anyone sleeping
 * there, moves them to a nearby standing spot and removes the other half.
 */
package com.github.taltanex.clumpyfart.block;

import com.github.taltanex.clumpyfart.entity.ClumpyFartMobEntities;
import com.github.taltanex.clumpyfart.entity.entities.KingTootEntity;
import com.mojang.serialization.MapCodec;

import java.util.List;
import java.util.Objects;

import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2383;
import net.minecraft.class_243;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2754;
import net.minecraft.class_2756;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3727;
import net.minecraft.class_3730;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

public class KingTootSarcophagusBlock extends class_2383 {
	public static final MapCodec<KingTootSarcophagusBlock> CODEC = KingTootSarcophagusBlock.method_54094(KingTootSarcophagusBlock::new);
	public static final class_2753 FACING = class_2741.field_12481;
	public static final class_2754<class_2756> HALF = class_2741.field_12533;
	public static final class_2746 OPEN = class_2741.field_12537;
	/**
	 * Property that is true in the default state, but placement sets it from the placing player,
	 * and the use handler reads it only from the lower half.
	 */
	public static final class_2746 BOSS_CAPABLE = class_2746.method_11825("boss_capable");

	/**
	 * Full cube in 0..16 pixel units, used for both shapes while closed.
	 */
	private static final class_265 CLOSED_SHAPE = method_9541(0.0, 0.0, 0.0, 16.0, 16.0, 16.0);
	/**
	 * The eight open shapes are built once, for 0 to 3 clockwise quarter turns from north, and
	 * getOpenShape picks one by FACING and HALF.
	 */
	private static final class_265 LOWER_OPEN_NORTH_SHAPE = createOpenShape(0, true);
	private static final class_265 LOWER_OPEN_EAST_SHAPE = createOpenShape(1, true);
	private static final class_265 LOWER_OPEN_SOUTH_SHAPE = createOpenShape(2, true);
	private static final class_265 LOWER_OPEN_WEST_SHAPE = createOpenShape(3, true);
	private static final class_265 UPPER_OPEN_NORTH_SHAPE = createOpenShape(0, false);
	private static final class_265 UPPER_OPEN_EAST_SHAPE = createOpenShape(1, false);
	private static final class_265 UPPER_OPEN_SOUTH_SHAPE = createOpenShape(2, false);
	private static final class_265 UPPER_OPEN_WEST_SHAPE = createOpenShape(3, false);
	/**
	 * Amount, in blocks, by which the box around the lower block is grown when spawnKingToot looks
	 * for a living boss.
	 */
	private static final double BOSS_CHECK_RADIUS = 48.0;

	public KingTootSarcophagusBlock(class_4970.class_2251 settings) {
		super(settings);
		this.method_9590(this.field_10647.method_11664()
				.method_11657(FACING, class_2350.field_11043)
				.method_11657(HALF, class_2756.field_12607)
				.method_11657(OPEN, false)
				.method_11657(BOSS_CAPABLE, true));
	}

	protected MapCodec<? extends class_2383> method_53969() {
		return CODEC;
	}

	/**
	 * Returns the lower-half state; the upper half is only added later by method_9567. With no
	 * player, the state faces field_11043 and BOSS_CAPABLE is false.
	 */
	public class_2680 method_9605(class_1750 context) {
		class_2338 pos = context.method_8037();
		class_1937 world = Objects.requireNonNull(context.method_8045(), "world");
		// Refuse placement unless the block above is air inside the world, since the upper half
		// goes there.
		if (pos.method_10264() >= world.method_31600() - 1 || !world.method_8320(pos.method_10084()).method_26215()) {
			return null;
		}

		class_1657 player = context.method_8036();
		// BOSS_CAPABLE comes from the placing player's method_31549().field_7477 flag, so it is
		// false whenever that flag is off or there is no player.
		boolean bossCapable = player != null && player.method_31549().field_7477;
		class_2350 facing = player == null ? class_2350.field_11043 : player.method_5735().method_10153();
		return this.method_9564()
				.method_11657(FACING, facing)
				.method_11657(HALF, class_2756.field_12607)
				.method_11657(OPEN, false)
				.method_11657(BOSS_CAPABLE, bossCapable);
	}

	/**
	 * Copies the full placed state, including FACING, OPEN and BOSS_CAPABLE, to the block above,
	 * switching only HALF to the upper value.
	 */
	public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 itemStack) {
		world.method_8652(pos.method_10084(), state.method_11657(HALF, class_2756.field_12609), 3);
	}

	/**
	 * An upper half survives only directly above a lower half of this block. A lower half needs a
	 * full top face below it (method_26206 with field_11036) and air above it.
	 */
	protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
		if (state.method_11654(HALF) == class_2756.field_12609) {
			class_2680 lowerState = world.method_8320(pos.method_10074());
			return lowerState.method_27852(this) && lowerState.method_11654(HALF) == class_2756.field_12607;
		}

		return world.method_8320(pos.method_10074()).method_26206(world, pos.method_10074(), class_2350.field_11036)
				&& world.method_8320(pos.method_10084()).method_26215();
	}

	/**
	 * Each half checks only its partner's side. An update from above a lower half, or from below
	 * an upper half, keeps the state only if the neighbor is the matching other half of this block
	 * and otherwise returns air. Updates from other directions go to the parent.
	 */
	@Override
	protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
		class_2756 half = state.method_11654(HALF);
		if (direction == class_2350.field_11036 && half == class_2756.field_12607) {
			return neighborState.method_27852(this) && neighborState.method_11654(HALF) == class_2756.field_12609
					? state
					: class_2246.field_10124.method_9564();
		}

		if (direction == class_2350.field_11033 && half == class_2756.field_12609) {
			return neighborState.method_27852(this) && neighborState.method_11654(HALF) == class_2756.field_12607
					? state
					: class_2246.field_10124.method_9564();
		}

		return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
	}

	/**
	 * Runs for whichever half is broken. On a server world it first wakes players sleeping at the
	 * lower position, then it clears the other half.
	 */
	@Override
	public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
		class_2338 lowerPos = getLowerPos(pos, state);
		if (!world.field_9236 && world instanceof class_3218 serverWorld) {
			wakeSleepingPlayers(serverWorld, lowerPos, state.method_11654(FACING));
		}

		class_2338 otherPos = state.method_11654(HALF) == class_2756.field_12607 ? pos.method_10084() : pos.method_10074();
		class_2680 otherState = world.method_8320(otherPos);
		if (otherState.method_27852(this)) {
			// The partner is cleared only if it is still this block, so an unrelated block in that
			// cell is left alone.
			world.method_8652(otherPos, class_2246.field_10124.method_9564(), 35);
		}

		return super.method_9576(world, pos, state, player);
	}

	/**
	 * The client returns field_5812 at once and the server does all the work. For a sarcophagus
	 * that is not boss capable, a first use opens it, using it while open with method_5715 true
	 * closes it, and otherwise a player who is not already sleeping is passed lowerPos through
	 * method_18403.
	 */
	protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
		if (world.field_9236) {
			return class_1269.field_5812;
		}

		class_2338 lowerPos = getLowerPos(pos, state);
		class_2680 lowerState = world.method_8320(lowerPos);
		// An upper half with no lower half below it returns field_5811 and does nothing.
		if (!lowerState.method_27852(this)) {
			return class_1269.field_5811;
		}

		// Boss-capable sarcophagi only toggle open and summon the boss when opened
		if (lowerState.method_11654(BOSS_CAPABLE)) {
			boolean open = lowerState.method_11654(OPEN);
			setOpen(world, lowerPos, lowerState, !open);
			// The spawn follows only the closed-to-open toggle. A closed boss sarcophagus opens
			// and spawns, and the next use just closes it.
			if (!open && world instanceof class_3218 serverWorld) {
				spawnKingToot(serverWorld, lowerPos, lowerState.method_11654(FACING));
			}
			return class_1269.field_5812;
		}

		if (!lowerState.method_11654(OPEN)) {
			setOpen(world, lowerPos, lowerState, true);
			return class_1269.field_5812;
		}

		if (player.method_5715()) {
			setOpen(world, lowerPos, lowerState, false);
			return class_1269.field_5812;
		}

		// lowerPos is the same position that wakeSleepingPlayers and isSleepingInThisSarcophagus
		// later compare against the player's method_18398.
		if (player instanceof class_3222 serverPlayer && !serverPlayer.method_6113()) {
			serverPlayer.method_18403(lowerPos);
			((class_3218) world).method_8448();
		}
		return class_1269.field_5812;
	}

	protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return state.method_11654(OPEN) ? getOpenShape(state) : CLOSED_SHAPE;
	}

	/**
	 * An entity whose recorded sleep spot resolves to this same sarcophagus gets an empty
	 * collision shape, so it is not pushed out of the block it sleeps in. Every other entity
	 * collides with the open or closed shape.
	 */
	protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		if (isSleepingInThisSarcophagus(state, world, pos, context)) {
			return class_259.method_1073();
		}

		return state.method_11654(OPEN) ? getOpenShape(state) : CLOSED_SHAPE;
	}

	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(FACING, HALF, OPEN, BOSS_CAPABLE);
	}

	/**
	 * Trusts HALF alone: an upper state always maps to the block below, whether or not a lower
	 * half is actually there.
	 */
	private static class_2338 getLowerPos(class_2338 pos, class_2680 state) {
		return state.method_11654(HALF) == class_2756.field_12607 ? pos : pos.method_10074();
	}

	/**
	 * True only for a sleeping living entity whose sleep position holds this block type and
	 * resolves to the same lower position, so a sleep spot recorded at either half counts.
	 */
	private static boolean isSleepingInThisSarcophagus(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		if (!(context instanceof class_3727 entityShapeContext)
				|| !(entityShapeContext.method_32480() instanceof class_1309 living)
				|| !living.method_6113()) {
			return false;
		}

		class_2338 lowerPos = getLowerPos(pos, state);
		return living.method_18398().map(sleepPos -> {
			class_2680 sleepState = world.method_8320(sleepPos);
			return sleepState.method_27852(state.method_26204())
					&& getLowerPos(sleepPos, sleepState).equals(lowerPos);
		}).orElse(false);
	}

	// Builds the open shape from north-facing cuboids rotated to the given facing
	private static class_265 createOpenShape(int quarterTurnsClockwise, boolean lower) {
		// North-facing profile: a full-width slab at z 14..16, side walls at x 0..3 and 13..16,
		// and a piece at x 1..3 that reaches to z -8, half a block outside the cell. The lower
		// half adds a floor at y 0..2, and the upper half instead has a top at y 14..16.
		Cuboid[] northCuboids = lower
				? new Cuboid[] {
						new Cuboid(0.0, 0.0, 14.0, 16.0, 16.0, 16.0),
						new Cuboid(0.0, 0.0, 2.0, 3.0, 16.0, 14.0),
						new Cuboid(13.0, 0.0, 2.0, 16.0, 16.0, 14.0),
						new Cuboid(3.0, 0.0, 2.0, 13.0, 2.0, 14.0),
						new Cuboid(1.0, 2.0, -8.0, 3.0, 16.0, 2.0)
				}
				: new Cuboid[] {
						new Cuboid(0.0, 0.0, 14.0, 16.0, 16.0, 16.0),
						new Cuboid(0.0, 0.0, 2.0, 3.0, 16.0, 14.0),
						new Cuboid(13.0, 0.0, 2.0, 16.0, 16.0, 14.0),
						new Cuboid(3.0, 14.0, 2.0, 13.0, 16.0, 14.0),
						new Cuboid(1.0, 0.0, -8.0, 3.0, 14.0, 2.0)
				};

		// Starts from an empty shape and joins each rotated cuboid with method_1084. method_9541
		// takes pixel coordinates, like CLOSED_SHAPE.
		class_265 shape = class_259.method_1073();
		for (Cuboid cuboid : northCuboids) {
			Cuboid rotated = cuboid.rotateY(quarterTurnsClockwise);
			shape = class_259.method_1084(
					shape,
					method_9541(rotated.minX(), rotated.minY(), rotated.minZ(), rotated.maxX(), rotated.maxY(), rotated.maxZ())
			);
		}
		return shape;
	}

	/**
	 * Any FACING other than the three matched cases falls through to the north shapes, which also
	 * covers north itself.
	 */
	private static class_265 getOpenShape(class_2680 state) {
		boolean lower = state.method_11654(HALF) == class_2756.field_12607;
		return switch (state.method_11654(FACING)) {
			case field_11034 -> lower ? LOWER_OPEN_EAST_SHAPE : UPPER_OPEN_EAST_SHAPE;
			case field_11035 -> lower ? LOWER_OPEN_SOUTH_SHAPE : UPPER_OPEN_SOUTH_SHAPE;
			case field_11039 -> lower ? LOWER_OPEN_WEST_SHAPE : UPPER_OPEN_WEST_SHAPE;
			default -> lower ? LOWER_OPEN_NORTH_SHAPE : UPPER_OPEN_NORTH_SHAPE;
		};
	}

	private record Cuboid(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		// Rotates around the block's vertical center axis in 16-pixel block space
		private Cuboid rotateY(int quarterTurnsClockwise) {
			Cuboid cuboid = this;
			for (int i = 0; i < quarterTurnsClockwise; i++) {
				// Each turn maps x to 16 minus z and z to x. For one turn, the slab
				// (0,0,14)-(16,16,16) becomes x 0..2, z 0..16, and the piece (1,2,-8)-(3,16,2)
				// becomes x 14..24, z 1..3, sticking out on the east side.
				cuboid = new Cuboid(16.0 - cuboid.maxZ, cuboid.minY, cuboid.minX, 16.0 - cuboid.minZ, cuboid.maxY, cuboid.maxX);
			}
			return cuboid;
		}
	}

	/**
	 * Writes the lower half first, then the upper half only if it is still this block, and plays
	 * one sound at the lower position, chosen by the new value, with volume 1.0 and pitch 0.65.
	 */
	private void setOpen(class_1937 world, class_2338 lowerPos, class_2680 lowerState, boolean open) {
		class_2680 newLowerState = lowerState.method_11657(OPEN, open);
		world.method_8652(lowerPos, newLowerState, 3);
		class_2338 upperPos = lowerPos.method_10084();
		class_2680 upperState = world.method_8320(upperPos);
		if (upperState.method_27852(this)) {
			world.method_8652(upperPos, upperState.method_11657(OPEN, open), 3);
		}

		world.method_8396(null, lowerPos, open ? class_3417.field_14664 : class_3417.field_14541, class_3419.field_15245, 1.0F, 0.65F);
	}

	// Wakes players sleeping in this sarcophagus and moves them to a safe spot nearby
	private static void wakeSleepingPlayers(class_3218 world, class_2338 lowerPos, class_2350 facing) {
		// Matches only players whose recorded sleep position equals lowerPos exactly, which is the
		// position the use handler passes to method_18403.
		List<class_3222> sleepingPlayers = world.method_18766(player -> player.method_6113()
				&& player.method_18398().map(pos -> pos.equals(lowerPos)).orElse(false));

		for (class_3222 sleepingPlayer : sleepingPlayers) {
			sleepingPlayer.method_7358(true, true);
			// The dismount search runs again for each player, so several sleepers can all be
			// placed on the same first free spot.
			class_243 dismountPos = findSafeDismountPos(world, lowerPos, facing);
			sleepingPlayer.method_14251(
					world,
					dismountPos.field_1352,
					dismountPos.field_1351,
					dismountPos.field_1350,
					sleepingPlayer.method_36454(),
					sleepingPlayer.method_36455()
			);
			sleepingPlayer.field_6017 = 0.0F;
		}
	}

	/**
	 * Tries six fixed cells in order: one step toward facing, that cell shifted to left and to
	 * right, two steps toward facing, then beside lowerPos on the left and on the right. It then
	 * scans method_25996 around lowerPos with ranges 3, 2, 3. As a last resort it returns the cell
	 * above lowerPos, the upper half's cell, without any check.
	 */
	private static class_243 findSafeDismountPos(class_3218 world, class_2338 lowerPos, class_2350 facing) {
		class_2350 left = facing.method_10160();
		class_2350 right = facing.method_10170();
		class_2338[] candidates = new class_2338[] {
				lowerPos.method_10093(facing),
				lowerPos.method_10093(facing).method_10093(left),
				lowerPos.method_10093(facing).method_10093(right),
				lowerPos.method_10079(facing, 2),
				lowerPos.method_10093(left),
				lowerPos.method_10093(right)
		};

		for (class_2338 candidate : candidates) {
			if (isSafeDismountPos(world, candidate)) {
				return class_243.method_24955(candidate);
			}
		}

		for (class_2338 candidate : class_2338.method_25996(lowerPos, 3, 2, 3)) {
			if (isSafeDismountPos(world, candidate)) {
				return class_243.method_24955(candidate);
			}
		}

		return class_243.method_24955(lowerPos.method_10084());
	}

	/**
	 * A cell qualifies when the block below it has a full top face and both the cell and the one
	 * above it are air, leaving a two-block gap.
	 */
	private static boolean isSafeDismountPos(class_3218 world, class_2338 pos) {
		return world.method_8320(pos.method_10074()).method_26206(world, pos.method_10074(), class_2350.field_11036)
				&& world.method_8320(pos).method_26215()
				&& world.method_8320(pos.method_10084()).method_26215();
	}

	/**
	 * Returns early if any living KingTootEntity is already inside the grown box, so opening it
	 * again while the boss is nearby adds no second one.
	 */
	private static void spawnKingToot(class_3218 world, class_2338 lowerPos, class_2350 facing) {
		class_238 checkBox = new class_238(lowerPos).method_1014(BOSS_CHECK_RADIUS);
		if (!world.method_8390(KingTootEntity.class, checkBox, class_1309::method_5805).isEmpty()) {
			return;
		}

		// Four blocks out from lowerPos along facing, raised by 3. For example, facing east from
		// (10,64,10) uses the vector of block (14,64,10) with 3 added to y.
		class_243 spawnPos = class_243.method_24955(lowerPos.method_10079(facing, 4)).method_1031(0.0, 3.0, 0.0);
		KingTootEntity kingToot = ClumpyFartMobEntities.KING_TOOT.method_5888(
				world,
				null,
				class_2338.method_49638(spawnPos),
				class_3730.field_16461,
				true,
				true
		);
		// If method_5888 gives null, nothing is added and no sound plays.
		if (kingToot == null) {
			return;
		}

		// Sets the exact vector position, with yaw from facing.method_10144() and pitch 0, before
		// method_8649 adds the entity to the world.
		kingToot.method_5808(spawnPos.field_1352, spawnPos.field_1351, spawnPos.field_1350, facing.method_10144(), 0.0F);
		world.method_8649(kingToot);
		world.method_8396(null, lowerPos, class_3417.field_14671, class_3419.field_15251, 1.0F, 0.8F);
	}
}

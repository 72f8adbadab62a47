/*
 * Defines a two-block-tall block whose lower and upper halves are kept together. It opens and
 * closes on use, seats a player on a seat entity when open, and moves a player between another
 * dimension and the latrine dimension. Placement writes the upper half above the lower one, and
 * neighbour updates or breaking remove whichever half loses its partner. Interaction always acts
 * on the lower half's position, which also keys seats and links. flushToLinkedPortaPotty finds or
 * builds a destination pair near a scaled position and records a two-way link in a static
 * in-memory map, which breaking either half clears.
 */
package com.github.taltanex.clumpyfart.block;

import com.github.taltanex.clumpyfart.entity.entities.PortaPottySeatEntity;
import com.github.taltanex.clumpyfart.init.BlockInit;
import com.github.taltanex.clumpyfart.init.EntityInit;
import com.github.taltanex.clumpyfart.world.dimension.ClumpyFartDimensions;
import com.mojang.serialization.MapCodec;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1269;
import net.minecraft.class_1297;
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
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2754;
import net.minecraft.class_2756;
import net.minecraft.class_2874;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.server.MinecraftServer;

public class PortaPottyBlock extends class_2383 {
  public static final MapCodec<PortaPottyBlock> CODEC = method_54094(PortaPottyBlock::new);
  public static final class_2753 FACING = class_2741.field_12481;
  public static final class_2754<class_2756> HALF = class_2741.field_12533;
  /**
   * setOpen mirrors OPEN onto both halves, but method_55766 only reads the lower half's value.
   */
  public static final class_2746 OPEN = class_2741.field_12537;

  /**
   * SHAPE is used for every outline and for a closed pair's collision; the open shapes below apply
   * only to collision.
   */
  private static final class_265 SHAPE = class_259.method_1077();
  /**
   * In sixteenths: a floor 2 high, walls at x 0–2, x 14–16 and z 14–16, which leaves the low-z
   * side open when unrotated, plus two inner boxes whose top at 8/16 = 0.5 sits just under the
   * 0.55 seat offset from getSeatPos.
   */
  private static final class_265 OPEN_LOWER_SHAPE = class_259.method_17786(
      class_2248.method_9541(0, 0, 0, 16, 2, 16),
      new class_265[] {
          class_2248.method_9541(0, 2, 0, 2, 16, 16),
          class_2248.method_9541(14, 2, 0, 16, 16, 16),
          class_2248.method_9541(2, 2, 14, 14, 16, 16),
          class_2248.method_9541(2, 2, 5, 14, 6, 14),
          class_2248.method_9541(4, 6, 6, 10, 8, 13)
      }
  );
  /**
   * A roof from y 14 to 16 over the same three walls running from y 0, so the walls continue
   * unbroken across the two stacked halves.
   */
  private static final class_265 OPEN_UPPER_SHAPE = class_259.method_17786(
      class_2248.method_9541(0, 14, 0, 16, 16, 16),
      new class_265[] {
          class_2248.method_9541(0, 0, 0, 2, 14, 16),
          class_2248.method_9541(14, 0, 0, 16, 14, 16),
          class_2248.method_9541(2, 0, 14, 14, 14, 16)
      }
  );
  /**
   * Built once at class load and indexed by FACING's method_10161; the field_11043 slot holds the
   * unrotated shape.
   */
  private static final class_265[] OPEN_LOWER_SHAPES = createRotatedShapes(OPEN_LOWER_SHAPE);
  private static final class_265[] OPEN_UPPER_SHAPES = createRotatedShapes(OPEN_UPPER_SHAPE);
  /**
   * Searches cover columns up to 16 blocks either side of the centre, a square of at most 33 by 33
   * columns.
   */
  private static final int LINK_SEARCH_RADIUS = 16;
  /**
   * The column scan covers the centre's Y plus or minus 12, at most 25 layers.
   */
  private static final int LINK_SEARCH_VERTICAL_RADIUS = 12;
  // Two-way links between porta potties in different dimensions; held in memory only.
  private static final Map<GlobalPortaKey, GlobalPortaKey> LINKED_PORTA_POTTIES = new ConcurrentHashMap<>();

  /**
   * The default state is a closed lower half facing field_11043, the same values method_9605 falls
   * back to when there is no player.
   */
  public PortaPottyBlock(class_4970.class_2251 settings) {
    super(settings);
    this.method_9590(this.method_9595().method_11664()
        .method_11657(FACING, class_2350.field_11043)
        .method_11657(HALF, class_2756.field_12607)
        .method_11657(OPEN, false));
  }

  @Override
  protected MapCodec<? extends class_2383> method_53969() {
    return CODEC;
  }

  /**
   * Always yields a closed lower half; the upper half is written afterwards by method_9567. With
   * no player in the context the pair faces field_11043, otherwise the opposite of the player's
   * method_5735.
   */
  @Override
  public class_2680 method_9605(class_1750 context) {
    class_2338 pos = context.method_8037();
    class_1937 world = Objects.requireNonNull(context.method_8045(), "world");
    // Returning null refuses placement when the block above, needed for the upper half, is not
    // empty or lies above the world.
    if (pos.method_10264() >= world.method_31600() - 1 || !world.method_8320(pos.method_10084()).method_26215()) {
      return null;
    }

    class_2350 facing = context.method_8036() == null
        ? class_2350.field_11043
        : context.method_8036().method_5735().method_10153();
    return this.method_9564()
        .method_11657(FACING, facing)
        .method_11657(HALF, class_2756.field_12607)
        .method_11657(OPEN, false);
  }

  /**
   * Runs after the lower half is set and copies its FACING and OPEN into an upper half in the
   * block above, which method_9605 has already checked is empty.
   */
  @Override
  public void method_9567(
      class_1937 world,
      class_2338 pos,
      class_2680 state,
      class_1309 placer,
      class_1799 itemStack
  ) {
    world.method_8652(
        pos.method_10084(),
        state.method_11657(HALF, class_2756.field_12609),
        3
    );
  }

  /**
   * An upper half survives only directly above a lower half of this block. A lower half needs the
   * block below to pass method_26206 toward field_11036 and the block above to pass method_26215.
   */
  @Override
  protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
    if (state.method_11654(HALF) == class_2756.field_12609) {
      class_2680 lowerState = world.method_8320(pos.method_10074());
      return lowerState.method_27852(this) && lowerState.method_11654(HALF) == class_2756.field_12607;
    }

    return world.method_8320(pos.method_10074()).method_26206(world, pos.method_10074(), class_2350.field_11036)
        && world.method_8320(pos.method_10084()).method_26215();
  }

  @Override
  protected class_2680 method_9559(
      class_2680 state,
      class_2350 direction,
      class_2680 neighborState,
      class_1936 world,
      class_2338 pos,
      class_2338 neighborPos
  ) {
    class_2756 half = state.method_11654(HALF);
    // If the block above a lower half becomes anything other than this block's upper half, the
    // lower half turns into field_10124's default state. The next check does the same for an upper
    // half, so removing one half cascades to the other.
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

    // Updates from any other direction get the parent class's handling.
    return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
  }

  @Override
  public class_2680 method_9576(
      class_1937 world,
      class_2338 pos,
      class_2680 state,
      class_1657 player
  ) {
    // Links and seats are only touched when field_9236 is false. Both are keyed by the lower half,
    // so breaking either half clears them.
    if (!world.field_9236) {
      class_2338 lowerPos = getLowerPos(pos, state);
      removeLink(new GlobalPortaKey(world.method_27983(), lowerPos));
      removeSeats((class_3218) world, lowerPos);
    }

    // The partner is also removed here, not just through method_9559. The method_27852 check
    // leaves the position alone if something else now stands there.
    class_2338 otherPos = state.method_11654(HALF) == class_2756.field_12607 ? pos.method_10084() : pos.method_10074();
    class_2680 otherState = world.method_8320(otherPos);
    if (otherState.method_27852(this)) {
      world.method_8652(otherPos, class_2246.field_10124.method_9564(), 35);
    }

    return super.method_9576(world, pos, state, player);
  }

  /**
   * Clicks on either half go through the lower half. The first click on a closed pair opens it. On
   * an open pair, a server player with method_5715 true closes it, and any other server player is
   * seated facing the lower half's FACING.
   */
  @Override
  protected class_1269 method_55766(
      class_2680 state,
      class_1937 world,
      class_2338 pos,
      class_1657 player,
      class_3965 hit
  ) {
    // When field_9236 is true this returns field_5812 without changing anything; the state changes
    // are made where it is false.
    if (world.field_9236) {
      return class_1269.field_5812;
    }

    class_2338 lowerPos = getLowerPos(pos, state);
    class_2680 lowerState = world.method_8320(lowerPos);
    // field_5811 is returned when the lower position no longer holds this block, for instance an
    // upper half whose lower block was replaced.
    if (!lowerState.method_27852(this)) {
      return class_1269.field_5811;
    }

    if (!lowerState.method_11654(OPEN)) {
      setOpen(world, lowerPos, lowerState, true);
      return class_1269.field_5812;
    }

    // On an open pair, a player that is not a class_3222 still gets field_5812 but is neither
    // seated nor closes the pair.
    if (player instanceof class_3222 serverPlayer) {
      if (serverPlayer.method_5715()) {
        setOpen(world, lowerPos, lowerState, false);
        return class_1269.field_5812;
      }

      sit(serverPlayer, (class_3218) world, lowerPos, lowerState.method_11654(FACING));
    }

    return class_1269.field_5812;
  }

  @Override
  protected class_265 method_9530(
      class_2680 state,
      class_1922 world,
      class_2338 pos,
      class_3726 context
  ) {
    return SHAPE;
  }

  /**
   * An open lower half facing field_11034 uses OPEN_LOWER_SHAPES at index
   * field_11034.method_10161(), the east rotation from createRotatedShapes.
   */
  @Override
  protected class_265 method_9549(
      class_2680 state,
      class_1922 world,
      class_2338 pos,
      class_3726 context
  ) {
    if (state.method_11654(OPEN)) {
      class_265[] shapes = state.method_11654(HALF) == class_2756.field_12607
          ? OPEN_LOWER_SHAPES
          : OPEN_UPPER_SHAPES;
      return shapes[state.method_11654(FACING).method_10161()];
    }

    return SHAPE;
  }

  /**
   * Returns the same class_259.method_1073() value that rotateShape uses as its starting point
   * before any union.
   */
  @Override
  protected class_265 method_26159(
      class_2680 state,
      class_1922 world,
      class_2338 pos,
      class_3726 context
  ) {
    return class_259.method_1073();
  }

  /**
   * Every property that this class sets with method_11657 must be registered here.
   */
  @Override
  protected void method_9515(
      class_2689.class_2690<class_2248, class_2680> builder
  ) {
    builder.method_11667(FACING, HALF, OPEN);
  }

  /**
   * For an upper half, the block below is taken as the lower half without being checked;
   * method_55766 checks it before acting.
   */
  private static class_2338 getLowerPos(class_2338 pos, class_2680 state) {
    return state.method_11654(HALF) == class_2756.field_12607 ? pos : pos.method_10074();
  }

  private static class_265[] createRotatedShapes(class_265 northShape) {
    class_265[] shapes = new class_265[4];
    shapes[class_2350.field_11043.method_10161()] = northShape;
    shapes[class_2350.field_11034.method_10161()] = rotateShape(northShape, class_2350.field_11034);
    shapes[class_2350.field_11035.method_10161()] = rotateShape(northShape, class_2350.field_11035);
    shapes[class_2350.field_11039.method_10161()] = rotateShape(northShape, class_2350.field_11039);
    return shapes;
  }

  /**
   * Each box of the shape from method_1090 is rotated on its own and joined by union onto the
   * start value, and method_1097 is applied to the result.
   */
  private static class_265 rotateShape(class_265 shape, class_2350 facing) {
    class_265 rotated = class_259.method_1073();
    for (class_238 box : shape.method_1090()) {
      rotated = class_259.method_1084(rotated, rotateBox(box, facing));
    }
    return rotated.method_1097();
  }

  // Rotates a north-facing box around the block centre; any other direction keeps it unrotated.
  private static class_265 rotateBox(class_238 box, class_2350 facing) {
    // The default branch writes the fields back in their own order, which shows field_1323,
    // field_1322 and field_1321 are the minimum x, y, z and field_1320, field_1325 and field_1324
    // the maximums.
    return switch (facing) {
      // Maps a point (x, z) to (1 − z, x). The back wall 2,2,14 to 14,16,16 becomes x 0–2, z 2–14.
      case field_11034 -> class_2248.method_9541((1.0 - box.field_1324) * 16.0, box.field_1322 * 16.0,
          box.field_1323 * 16.0, (1.0 - box.field_1321) * 16.0, box.field_1325 * 16.0, box.field_1320 * 16.0);
      // Maps (x, z) to (1 − x, 1 − z), a half turn, so the back wall moves to z 0–2.
      case field_11035 -> class_2248.method_9541((1.0 - box.field_1320) * 16.0, box.field_1322 * 16.0,
          (1.0 - box.field_1324) * 16.0, (1.0 - box.field_1323) * 16.0, box.field_1325 * 16.0,
          (1.0 - box.field_1321) * 16.0);
      // Maps (x, z) to (z, 1 − x), so the back wall becomes x 14–16, z 2–14.
      case field_11039 -> class_2248.method_9541(box.field_1321 * 16.0, box.field_1322 * 16.0,
          (1.0 - box.field_1320) * 16.0, box.field_1324 * 16.0, box.field_1325 * 16.0,
          (1.0 - box.field_1323) * 16.0);
      default -> class_2248.method_9541(box.field_1323 * 16.0, box.field_1322 * 16.0, box.field_1321 * 16.0,
          box.field_1320 * 16.0, box.field_1325 * 16.0, box.field_1324 * 16.0);
    };
  }

  /**
   * The lower half is written from the passed-in state, while the upper half is read fresh and
   * updated only if it is still this block. The sound plays at the lower position and is picked by
   * open.
   */
  private void setOpen(class_1937 world, class_2338 lowerPos, class_2680 lowerState, boolean open) {
    class_2680 newLowerState = lowerState.method_11657(OPEN, open);
    world.method_8652(lowerPos, newLowerState, 3);

    class_2338 upperPos = lowerPos.method_10084();
    class_2680 upperState = world.method_8320(upperPos);
    if (upperState.method_27852(this)) {
      world.method_8652(upperPos, upperState.method_11657(OPEN, open), 3);
    }

    world.method_8396(
        null,
        lowerPos,
        open ? class_3417.field_14664 : class_3417.field_14541,
        class_3419.field_15245,
        1.0F,
        1.0F
    );
  }

  private void sit(class_3222 player, class_3218 world, class_2338 lowerPos, class_2350 facing) {
    // A player who is already riding is left as is, so clicking while seated does nothing.
    if (player.method_5765()) {
      return;
    }

    Vec3Seat seatPos = getSeatPos(lowerPos, facing);
    // Looks for an existing seat inside a 0.4-block cube centred on the seat position, so repeated
    // clicks reuse one seat entity rather than stacking new ones.
    List<PortaPottySeatEntity> existingSeats = world.method_8390(
        PortaPottySeatEntity.class,
        new class_238(
            seatPos.x() - 0.2,
            seatPos.y() - 0.2,
            seatPos.z() - 0.2,
            seatPos.x() + 0.2,
            seatPos.y() + 0.2,
            seatPos.z() + 0.2
        ),
        entity -> true
    );

    PortaPottySeatEntity seat = existingSeats.isEmpty()
        ? EntityInit.PORTA_POTTY_SEAT.method_5883(world)
        : existingSeats.getFirst();
    // method_5883 may return null; in that case nothing is spawned and the player is not seated.
    if (seat == null) {
      return;
    }

    // Only a newly created seat is positioned and spawned. Its yaw comes from the opposite of
    // facing, and its pitch is 0.
    if (existingSeats.isEmpty()) {
      seat.method_5808(seatPos.x(), seatPos.y(), seatPos.z(), facing.method_10153().method_10144(), 0.0F);
      world.method_8649(seat);
    }

    // configure and requestMount run for reused and new seats alike. removeSeats later selects
    // seats by comparing getPortaPottyPos with this same lowerPos.
    seat.configure(lowerPos, facing);
    seat.requestMount(player);
  }

  /**
   * The seat sits a quarter block back against facing, measured from the block centre. For
   * lowerPos (10, 64, −3) and a facing whose method_10148 is 1 and method_10165 is 0, the result
   * is (10.25, 64.55, −2.5).
   */
  private static Vec3Seat getSeatPos(class_2338 lowerPos, class_2350 facing) {
    double x = lowerPos.method_10263() + 0.5 - facing.method_10148() * 0.25;
    double z = lowerPos.method_10260() + 0.5 - facing.method_10165() * 0.25;
    return new Vec3Seat(x, lowerPos.method_10264() + 0.55, z);
  }

  private static void removeSeats(class_3218 world, class_2338 lowerPos) {
    // The block's box grown by 1.5 on every side, 4 blocks wide, is enough to hold the seat at its
    // 0.25 and 0.55 offsets. The filter then keeps only seats whose getPortaPottyPos equals
    // lowerPos.
    class_238 box = new class_238(lowerPos).method_1009(1.5, 1.5, 1.5);
    for (PortaPottySeatEntity seat : world.method_8390(
        PortaPottySeatEntity.class,
        box,
        candidate -> candidate.getPortaPottyPos().equals(lowerPos)
    )) {
      // Iterates a copy because method_5848 on each passenger may change the seat's passenger list
      // while it is being walked.
      for (class_1297 passenger : List.copyOf(seat.method_5685())) {
        passenger.method_5848();
        passenger.field_6017 = 0.0F;
      }
      seat.method_31472();
    }
  }

  /**
   * Outside the latrine dimension, the target is the latrine dimension near the scaled source
   * position. Inside it, the target is the linked or inferred return pair. The player arrives in
   * front of the destination pair, and a link is recorded between source and destination.
   */
  public static void flushToLinkedPortaPotty(class_3222 player, class_2338 sourcePos, class_2350 facing) {
    MinecraftServer server = player.method_5682();
    if (server == null) {
      return;
    }

    class_3218 sourceWorld = player.method_51469();
    boolean isInLatrine = sourceWorld.method_27983().equals(ClumpyFartDimensions.THE_LATRINE_LEVEL_KEY);
    GlobalPortaKey sourceKey = new GlobalPortaKey(sourceWorld.method_27983(), sourcePos);
    // Outside the latrine the target key keeps the unscaled sourcePos, but only its worldKey is
    // used afterwards; getOrCreateLinkedPortaPottyForSource does the scaling.
    GlobalPortaKey targetKey = isInLatrine
        ? getReturnTarget(server, sourceKey)
        : new GlobalPortaKey(ClumpyFartDimensions.THE_LATRINE_LEVEL_KEY, sourcePos);
    // If no target world is found, the method returns before the player is dismounted or moved.
    class_3218 targetWorld = targetKey == null ? null : server.method_3847(targetKey.worldKey());
    if (targetWorld == null) {
      return;
    }

    if (player.method_5765()) {
      player.method_5848();
    }

    class_2338 linkedPos = isInLatrine
        ? getOrCreateLinkedPortaPotty(targetWorld, targetKey.pos(), facing)
        : getOrCreateLinkedPortaPottyForSource(sourceWorld, targetWorld, sourcePos, facing, sourceKey);
    // Recorded on every flush, replacing both keys' existing entries.
    linkPortaPotties(sourceKey, new GlobalPortaKey(targetWorld.method_27983(), linkedPos));

    // The arrival point is one block from the linked lower half in the facing direction, centred,
    // and 0.1 above its floor Y; yaw comes from facing.method_10144() and pitch is kept.
    class_2338 arrivalPos = linkedPos.method_10093(facing);
    player.method_14251(
        targetWorld,
        arrivalPos.method_10263() + 0.5,
        arrivalPos.method_10264() + 0.1,
        arrivalPos.method_10260() + 0.5,
        facing.method_10144(),
        player.method_36455()
    );
  }

  /**
   * A stored link is reused only when it points into the target world and a full pair still stands
   * there. Otherwise a pair is searched for or built near the scaled position.
   */
  private static class_2338 getOrCreateLinkedPortaPottyForSource(
      class_3218 sourceWorld,
      class_3218 targetWorld,
      class_2338 sourcePos,
      class_2350 facing,
      GlobalPortaKey sourceKey
  ) {
    GlobalPortaKey existingLink = LINKED_PORTA_POTTIES.get(sourceKey);
    if (existingLink != null
        && existingLink.worldKey().equals(targetWorld.method_27983())
        && isValidPortaPotty(targetWorld, existingLink.pos())) {
      return existingLink.pos();
    }

    return getOrCreateLinkedPortaPotty(sourceWorld, targetWorld, sourcePos, facing);
  }

  private static class_2338 getOrCreateLinkedPortaPotty(
      class_3218 sourceWorld,
      class_3218 targetWorld,
      class_2338 sourcePos,
      class_2350 facing
  ) {
    return getOrCreateLinkedPortaPotty(targetWorld, getScaledTargetPos(sourceWorld, targetWorld, sourcePos), facing);
  }

  /**
   * The first lower half found near targetCenter wins. If none is found, a fresh pair is built at
   * findPlacementPos, writing both halves directly, so method_9605 and method_9567 are not run for
   * it.
   */
  private static class_2338 getOrCreateLinkedPortaPotty(
      class_3218 targetWorld,
      class_2338 targetCenter,
      class_2350 facing
  ) {
    class_2338 existing = findExistingPortaPotty(targetWorld, targetCenter);
    if (existing != null) {
      return existing;
    }

    class_2338 placementPos = findPlacementPos(targetWorld, targetCenter);
    class_2680 lowerState = getLinkedState(facing, class_2756.field_12607);
    targetWorld.method_8652(placementPos, lowerState, 3);
    targetWorld.method_8652(placementPos.method_10084(), getLinkedState(facing, class_2756.field_12609), 3);
    return placementPos;
  }

  /**
   * A stored link is used as long as its world still exists. Whether a pair stands there is left
   * to getOrCreateLinkedPortaPotty, which searches near that position or builds a new pair.
   */
  private static GlobalPortaKey getReturnTarget(MinecraftServer server, GlobalPortaKey latrineKey) {
    GlobalPortaKey linked = LINKED_PORTA_POTTIES.get(latrineKey);
    if (linked != null && server.method_3847(linked.worldKey()) != null) {
      return linked;
    }

    return inferReturnTarget(server, latrineKey.pos());
  }

  private static GlobalPortaKey inferReturnTarget(MinecraftServer server, class_2338 latrinePos) {
    class_3218 latrineWorld = server.method_3847(ClumpyFartDimensions.THE_LATRINE_LEVEL_KEY);
    if (latrineWorld == null) {
      return null;
    }

    // Worlds are tried in the order method_3738 yields them. The first world with a lower half
    // near the scaled position gets a recorded link and becomes the target.
    for (class_3218 world : server.method_3738()) {
      if (world.method_27983().equals(ClumpyFartDimensions.THE_LATRINE_LEVEL_KEY)) {
        continue;
      }

      class_2338 expectedSourcePos = getScaledTargetPos(latrineWorld, world, latrinePos);
      class_2338 existingSourcePos = findExistingPortaPotty(world, expectedSourcePos);
      if (existingSourcePos != null) {
        GlobalPortaKey latrineKey = new GlobalPortaKey(ClumpyFartDimensions.THE_LATRINE_LEVEL_KEY, latrinePos);
        GlobalPortaKey sourceKey = new GlobalPortaKey(world.method_27983(), existingSourcePos);
        linkPortaPotties(latrineKey, sourceKey);
        return sourceKey;
      }
    }

    // With no match, the target key names class_1937.field_25179, with the position scaled into
    // method_30002()'s world; the caller then searches or builds there.
    return new GlobalPortaKey(
        class_1937.field_25179,
        getScaledTargetPos(latrineWorld, server.method_30002(), latrinePos)
    );
  }

  /**
   * X and Z are taken from the block centre times the scale from method_31109, passed through
   * method_15357, and bounded by method_15340 at ±29999984; for x 100 and scale 0.125 the product
   * is 12.5625. Y is not scaled and is kept between the target's minimum + 1 and maximum − 3.
   */
  private static class_2338 getScaledTargetPos(class_3218 sourceWorld, class_3218 targetWorld, class_2338 sourcePos) {
    double scale = class_2874.method_31109(sourceWorld.method_8597(), targetWorld.method_8597());
    int x = class_3532.method_15340(class_3532.method_15357((sourcePos.method_10263() + 0.5) * scale), -29999984, 29999984);
    int z = class_3532.method_15340(class_3532.method_15357((sourcePos.method_10260() + 0.5) * scale), -29999984, 29999984);
    int y = class_3532.method_15340(sourcePos.method_10264(), targetWorld.method_31607() + 1, targetWorld.method_31600() - 3);
    return new class_2338(x, y, z);
  }

  /**
   * Rings grow outward, so the nearest ring holding a lower half wins, although any Y in the
   * column may match; the result is null if nothing is found within radius 16.
   */
  private static class_2338 findExistingPortaPotty(class_3218 world, class_2338 center) {
    for (int radius = 0; radius <= LINK_SEARCH_RADIUS; radius++) {
      for (int x = center.method_10263() - radius; x <= center.method_10263() + radius; x++) {
        for (int z = center.method_10260() - radius; z <= center.method_10260() + radius; z++) {
          // Only visit the ring at the current radius.
          if (Math.max(Math.abs(x - center.method_10263()), Math.abs(z - center.method_10260())) != radius) {
            continue;
          }

          // The lower half of a pair standing on the surface, two below the surface height, is
          // tried first. Then the column is scanned 12 blocks above and below the centre's Y,
          // clamped to the world height.
          class_2338 surfacePos = new class_2338(x, world.method_8624(class_2902.class_2903.field_13203, x, z) - 2, z);
          if (isValidLinkedLowerHalf(world, surfacePos)) {
            return surfacePos;
          }

          int minY = Math.max(world.method_31607(), center.method_10264() - LINK_SEARCH_VERTICAL_RADIUS);
          int maxY = Math.min(world.method_31600() - 1, center.method_10264() + LINK_SEARCH_VERTICAL_RADIUS);
          for (int y = minY; y <= maxY; y++) {
            class_2338 pos = new class_2338(x, y, z);
            if (isValidLinkedLowerHalf(world, pos)) {
              return pos.method_10062();
            }
          }
        }
      }
    }

    return null;
  }

  /**
   * Each radius rescans its whole square, x then z, so the first acceptable surface column is
   * returned, nearest ring first.
   */
  private static class_2338 findPlacementPos(class_3218 world, class_2338 center) {
    for (int radius = 0; radius <= LINK_SEARCH_RADIUS; radius++) {
      for (int x = center.method_10263() - radius; x <= center.method_10263() + radius; x++) {
        for (int z = center.method_10260() - radius; z <= center.method_10260() + radius; z++) {
          class_2338 pos = new class_2338(x, world.method_8624(class_2902.class_2903.field_13203, x, z), z);
          if (canPlaceLinkedPortaPotty(world, pos)) {
            return pos;
          }
        }
      }
    }

    // No free spot found: clear room at the centre and give it a solid floor.
    class_2338 fallback = new class_2338(
        center.method_10263(),
        class_3532.method_15340(center.method_10264(), world.method_31607() + 1, world.method_31600() - 3),
        center.method_10260()
    );
    // Below the fallback spot, a field_10566 block is placed when the existing block fails the
    // upward method_26206 check, so the lower half has a floor.
    if (!world.method_8320(fallback.method_10074()).method_26206(world, fallback.method_10074(), class_2350.field_11036)) {
      world.method_8652(fallback.method_10074(), class_2246.field_10566.method_9564(), 3);
    }
    world.method_8652(fallback, class_2246.field_10124.method_9564(), 3);
    world.method_8652(fallback.method_10084(), class_2246.field_10124.method_9564(), 3);
    return fallback;
  }

  /**
   * The Y bounds ensure the position is above the world minimum and leaves room for the upper half
   * below the top.
   */
  private static boolean canPlaceLinkedPortaPotty(class_3218 world, class_2338 pos) {
    return pos.method_10264() > world.method_31607()
        && pos.method_10264() < world.method_31600() - 1
        && world.method_8320(pos.method_10074()).method_26206(world, pos.method_10074(), class_2350.field_11036)
        && world.method_8320(pos).method_26215()
        && world.method_8320(pos.method_10084()).method_26215();
  }

  /**
   * Linked pairs are built already open, so a player arriving there can sit without clicking
   * first.
   */
  private static class_2680 getLinkedState(class_2350 facing, class_2756 half) {
    return BlockInit.PORTA_POTTY.method_9564()
        .method_11657(FACING, facing)
        .method_11657(HALF, half)
        .method_11657(OPEN, true);
  }

  /**
   * Requires both halves, lower and upper in the right order; isValidLinkedLowerHalf checks only
   * the lower block.
   */
  private static boolean isValidPortaPotty(class_3218 world, class_2338 pos) {
    class_2680 lowerState = world.method_8320(pos);
    class_2680 upperState = world.method_8320(pos.method_10084());
    return lowerState.method_27852(BlockInit.PORTA_POTTY)
        && upperState.method_27852(BlockInit.PORTA_POTTY)
        && lowerState.method_11654(HALF) == class_2756.field_12607
        && upperState.method_11654(HALF) == class_2756.field_12609;
  }

  private static boolean isValidLinkedLowerHalf(class_3218 world, class_2338 pos) {
    class_2680 state = world.method_8320(pos);
    return state.method_27852(BlockInit.PORTA_POTTY) && state.method_11654(HALF) == class_2756.field_12607;
  }

  /**
   * Each key maps to the other, and a later link that uses either key overwrites that key's entry.
   */
  private static void linkPortaPotties(GlobalPortaKey first, GlobalPortaKey second) {
    LINKED_PORTA_POTTIES.put(first, second);
    LINKED_PORTA_POTTIES.put(second, first);
  }

  /**
   * Removes both directions; a key with no link leaves the map unchanged.
   */
  private static void removeLink(GlobalPortaKey key) {
    GlobalPortaKey linked = LINKED_PORTA_POTTIES.remove(key);
    if (linked != null) {
      LINKED_PORTA_POTTIES.remove(linked);
    }
  }

  /**
   * Record equality over world key and position lets this serve as a map key. The compact
   * constructor stores pos after method_10062, the same call findExistingPortaPotty applies to its
   * result.
   */
  private record GlobalPortaKey(class_5321<class_1937> worldKey, class_2338 pos) {
    private GlobalPortaKey {
      pos = pos.method_10062();
    }
  }

  /**
   * Holds the seat coordinates computed by getSeatPos.
   */
  private record Vec3Seat(double x, double y, double z) {
  }
}

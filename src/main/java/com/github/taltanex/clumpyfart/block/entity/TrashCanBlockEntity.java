/*
 * Holds the trash can's nine slots and the state the block relies on: how many players have it
 * open, when the next stench is due, and the lid animation. Automation may insert into any slot
 * from any side but can never extract. tick empties the slots whenever nobody has the menu open,
 * so items survive only while a player views them. Opening and closing call TrashCanBlock.open and
 * startClosing, and tick moves lidProgress toward the resulting LID_STAGE.
 */
package com.github.taltanex.clumpyfart.block.entity;

import com.github.taltanex.clumpyfart.block.TrashCanBlock;
import com.github.taltanex.clumpyfart.init.BlockEntityInit;

import java.util.Collections;

import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1278;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1707;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3532;
import net.minecraft.class_3908;
import net.minecraft.class_3917;

import org.jetbrains.annotations.Nullable;

public class TrashCanBlockEntity extends class_2586 implements class_1278, class_3908 {
    private static final int SIZE = 9;
    /**
     * Every slot is exposed on every side.
     */
    private static final int[] AUTOMATION_SLOTS = {0, 1, 2, 3, 4, 5, 6, 7, 8};

    private final class_2371<class_1799> stacks = class_2371.method_10213(SIZE, class_1799.field_8037);
    /**
     * Counts open menus on the server only and is kept at or above zero.
     */
    private int viewers;
    /**
     * This is the game time at or after which shouldReleaseStench next returns true. It starts at
     * 0, so the first check passes for any non-negative time.
     */
    private long nextStenchTick;
    private float lidProgress;
    private float lastLidProgress;

    public TrashCanBlockEntity(class_2338 pos, class_2680 state) {
        super(BlockEntityInit.TRASH_CAN, pos, state);
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43471("block.clumpyfart.trash_can");
    }

    @Nullable
    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        return new class_1707(class_3917.field_18664, syncId, playerInventory, this, 1);
    }

    @Override
    public int method_5439() {
        return SIZE;
    }

    @Override
    public boolean method_5442() {
        for (class_1799 stack : stacks) {
            if (!stack.method_7960()) {
                return false;
            }
        }

        return true;
    }

    @Override
    public class_1799 method_5438(int slot) {
        return stacks.get(slot);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        // The entity is marked dirty only when something was actually removed.
        class_1799 stack = class_1262.method_5430(stacks, slot, amount);
        if (!stack.method_7960()) {
            method_5431();
        }

        return stack;
    }

    @Override
    public class_1799 method_5441(int slot) {
        class_1799 stack = class_1262.method_5428(stacks, slot);
        if (!stack.method_7960()) {
            method_5431();
        }

        return stack;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        stacks.set(slot, stack);
        stack.method_58408(method_58350(stack));
        method_5431();
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return class_1263.method_49105(this, player);
    }

    @Override
    public void method_5435(class_1657 player) {
        // Viewer counting and lid changes happen only on the server; a client copy or an entity
        // with no world ignores the call.
        if (field_11863 == null || field_11863.field_9236) {
            return;
        }

        viewers++;
        TrashCanBlock.open(field_11863, field_11867);
    }

    @Override
    public void method_5432(class_1657 player) {
        if (field_11863 == null || field_11863.field_9236) {
            return;
        }

        // The clamp keeps an unmatched close from making the count negative. The last viewer to
        // close empties the slots before the lid starts closing.
        viewers = Math.max(0, viewers - 1);
        if (viewers == 0) {
            method_5448();
            TrashCanBlock.startClosing(field_11863, field_11867);
        }
    }

    public boolean hasViewers() {
        return viewers > 0;
    }

    public static void tick(class_1937 world, class_2338 pos, class_2680 state, TrashCanBlockEntity trashCan) {
        // Anything left inside (e.g. inserted by automation) is destroyed while nobody has it open
        if (!world.field_9236 && !trashCan.hasViewers() && !trashCan.method_5442()) {
            trashCan.method_5448();
        }

        // Only a server world releases. Calling shouldReleaseStench here also advances
        // nextStenchTick, which the block's scheduled tick reads too.
        if (world instanceof class_3218 serverWorld && trashCan.shouldReleaseStench(
                world.method_8510(), TrashCanBlock.getStenchIntervalTicks())) {
            TrashCanBlock.releaseStench(serverWorld, pos);
        }

        trashCan.lastLidProgress = trashCan.lidProgress;
        // lidProgress moves 0.10 per tick toward 1 while the stage is above 0, and toward 0
        // otherwise, so a full swing takes about 10 ticks. The min and max keep it from
        // overshooting; for example, 0.95 while opening becomes 1.0.
        float targetProgress = state.method_11654(TrashCanBlock.LID_STAGE) > 0 ? 1.0F : 0.0F;
        if (trashCan.lidProgress < targetProgress) {
            trashCan.lidProgress = Math.min(targetProgress, trashCan.lidProgress + 0.10F);
        } else if (trashCan.lidProgress > targetProgress) {
            trashCan.lidProgress = Math.max(targetProgress, trashCan.lidProgress - 0.10F);
        }
    }

    public float getLidProgress(float tickDelta) {
        // Blends lastLidProgress and lidProgress by tickDelta so rendering between ticks stays
        // smooth.
        return class_3532.method_16439(tickDelta, lastLidProgress, lidProgress);
    }

    /**
     * Returns true at most once per interval. With an interval of 40 and nextStenchTick 0, a call
     * at time 100 returns true and sets 140; calls at 101 through 139 then return false.
     */
    public boolean shouldReleaseStench(long time, int intervalTicks) {
        if (time < nextStenchTick) {
            return false;
        }

        nextStenchTick = time + intervalTicks;
        return true;
    }

    /**
     * Every slot is filled with the empty stack and nothing is dropped. It is called from tick,
     * from the last close, and from the block on replacement.
     */
    public void method_5448() {
        Collections.fill(stacks, class_1799.field_8037);
        method_5431();
    }

    @Override
    public int[] method_5494(class_2350 side) {
        return AUTOMATION_SLOTS;
    }

    @Override
    public boolean method_5492(int slot, class_1799 stack, @Nullable class_2350 dir) {
        // Insertion is allowed for any slot, stack and side, including a null direction.
        return true;
    }

    @Override
    public boolean method_5493(int slot, class_1799 stack, class_2350 dir) {
        // Automation can never pull items out.
        return false;
    }
}

package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for Minecraft's PressurePlateBlock (block/PressurePlateBlock): POWERED while an entity
 * stands on it (any entity, or only living ones for a MOBS set). An entity's touch powers it with the
 * set's click-on sound and schedules a check 20 ticks later; the check unpowers it (click-off) when
 * nothing touched it since.
 */
public class class_2440 extends class_2248 {
    /**
     * POWERED gives no redstone signal here, because this stub defines no power methods; the
     * game's plate powers its neighbours while pressed.
     */
    public static final class_2746 POWERED = class_2741.POWERED;
    private final class_8177 blockSetType;
    private final Map<class_1937, Map<class_2338, Long>> lastTouched = new WeakHashMap<>();

    public class_2440(class_8177 type, class_4970.class_2251 settings) {
        super(settings.method_9626(type.soundType()));
        this.blockSetType = type;
        this.method_9590(this.field_10647.method_11664().method_11657(POWERED, false));
    }

    @Override
    protected MapCodec<? extends class_2440> method_53969() {
        return method_54094(s -> new class_2440(blockSetType, s));
    }

    public class_8177 getBlockSetType() {
        return blockSetType;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(POWERED);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return state.method_11654(POWERED) ? class_2248.method_9541(1, 0, 1, 15, 0.5, 15) : class_2248.method_9541(1, 0, 1, 15, 1, 15);
    }

    @Override
    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1073();
    }

    @Override
    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2338 down = pos.method_10074();
        return world.method_8320(down).method_26206(world, down, class_2350.field_11036);
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        return direction == class_2350.field_11033 && !state.canPlaceAt(world, pos) ? class_2246.field_10124.method_9564() : state;
    }

    @Override
    protected void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
        if (world.field_9236) {
            return;
        }
        if (blockSetType.pressurePlateSensitivity() == class_8177.PressurePlateSensitivity.MOBS && !(entity instanceof class_1309)) {
            return;
        }
        lastTouched.computeIfAbsent(world, w -> new java.util.HashMap<>()).put(pos.method_10062(), world.method_8510());
        if (!state.method_11654(POWERED)) {
            world.method_8652(pos, state.method_11657(POWERED, true), 3);
            world.method_8396(null, pos, blockSetType.pressurePlateClickOn(), class_3419.field_15245, 0.3F, 0.6F);
            world.method_39279(pos, this, 20);
        }
    }

    @Override
    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        if (!state.method_11654(POWERED)) {
            return;
        }
        // Checks only the time of the last recorded touch, where the game counts the entities
        // inside the plate's box at each check.
        Long touched = lastTouched.getOrDefault(world, Map.of()).get(pos);
        if (touched != null && world.method_8510() - touched < 20) {
            world.method_39279(pos, this, 20);
        } else {
            world.method_8652(pos, state.method_11657(POWERED, false), 3);
            world.method_8396(null, pos, blockSetType.pressurePlateClickOff(), class_3419.field_15245, 0.3F, 0.5F);
        }
    }
}

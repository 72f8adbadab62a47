package net.minecraft;

/**
 * Stand-in for Minecraft's FallingBlockEntity (entity/FallingBlockEntity): a block falling as an entity
 * (minecraft:falling_block). It falls (0.04 a tick) until it lands, then becomes its block again where there is
 * room (or is dropped as nothing after 600 ticks).
 */
public class class_1540 extends class_1297 {
    public static final class_1299<class_1540> TYPE = class_2378.method_10230(class_7923.field_41177, class_2960.method_60656("falling_block"),
            class_1299.class_1300.<class_1540>method_5903(class_1540::new, class_1311.field_17715).method_17687(0.98F, 0.98F).method_27299(10).method_27300(20).method_5905("falling_block"));
    private class_2680 blockState;
    private int timeFalling;

    public class_1540(class_1299<? extends class_1540> type, class_1937 world) {
        super(type, world);
    }

    /** Takes the block out of the world and drops it as a falling block entity. */
    public static class_1540 spawnFromBlock(class_1937 world, class_2338 pos, class_2680 state) {
        class_1540 entity = new class_1540(TYPE, world);
        entity.blockState = state;
        entity.method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, 0.0F, 0.0F);
        world.method_8652(pos, world.method_8316(pos).getBlockState(), 3);
        world.method_8649(entity);
        return entity;
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    public class_2680 getBlockState() {
        return blockState;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (blockState == null || blockState.method_26215()) {
            method_31472();
            return;
        }
        timeFalling++;
        class_243 v = method_18798();
        if (!hasNoGravity()) {
            v = v.method_1031(0.0, -0.04, 0.0);
            method_18799(v);
        }
        method_5784(class_1313.field_6308, v);
        v = method_18798();
        method_18800(v.field_1352 * 0.98, v.field_1351 * 0.98, v.field_1350 * 0.98);
        if (method_37908().field_9236) {
            return;
        }
        class_2338 pos = method_24515();
        if (method_24828()) {
            if (method_37908().method_8320(pos).method_26215()) {
                method_37908().method_8652(pos, blockState, 3);
            }
            method_31472();
        } else if (timeFalling > 600) {
            method_31472();
        }
    }
}

package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Minecraft's SpawnEggItem (item/SpawnEggItem): spawns its entity type where it is used, with two colours for its model. */
public class class_1826 extends class_1792 {
    private static final Map<class_1299<?>, class_1826> SPAWN_EGGS = new LinkedHashMap<>();
    private final class_1299<?> type;
    private final int primaryColor;
    private final int secondaryColor;

    public class_1826(class_1299<? extends class_1308> type, int primaryColor, int secondaryColor, class_1792.class_1793 settings) {
        super(settings);
        this.type = type;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        SPAWN_EGGS.put(type, this);
    }

    public static class_1826 forEntity(class_1299<?> type) {
        return SPAWN_EGGS.get(type);
    }

    public static Iterable<class_1826> getAll() {
        return SPAWN_EGGS.values();
    }

    public class_1299<?> getEntityType(class_1799 stack) {
        return type;
    }

    /** The egg's colour for a tint layer: 0 the base colour, 1 the spots. */
    public int getColor(int tintIndex) {
        return 0xFF000000 | (tintIndex == 0 ? primaryColor : secondaryColor);
    }

    /** Spawns the entity standing on the clicked face (or in the clicked block if it has no collision). */
    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        if (!(world instanceof class_3218)) {
            return class_1269.field_5812;
        }
        class_2338 clicked = context.method_8037();
        class_2680 state = world.method_8320(clicked);
        class_2338 pos = state.method_26220(world, clicked).method_1110() ? clicked : clicked.method_10093(context.method_8038());
        class_1297 entity = type.method_5883(world);
        if (entity != null) {
            entity.method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, world.field_9229.method_43057() * 360.0F, 0.0F);
            world.method_8649(entity);
            context.method_8041().method_57008(1, context.method_8036());
        }
        return class_1269.field_21466;
    }
}

/*
 * Registers two entity types through one helper: a 0.25 by 0.25 poop item entity and a 0.01 by
 * 0.01 porta potty seat entity, both in class_1311.field_17715. Each builder's settings are fixed
 * in its field initializer and built only inside register.
 */
package com.github.taltanex.clumpyfart.init;

import com.github.taltanex.clumpyfart.ClumpyFart;
import com.github.taltanex.clumpyfart.entity.entities.PortaPottySeatEntity;
import com.github.taltanex.clumpyfart.item.entity.PoopItemEntity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class EntityInit {
    public static final class_1299<PoopItemEntity> POOP_ITEM = register("poop_item", 
            class_1299.class_1300.<PoopItemEntity>method_5903(PoopItemEntity::new, class_1311.field_17715)
                    .method_17687(0.25F, 0.25F)
                    .method_27299(4)
                    .method_27300(10)
                    .alwaysUpdateVelocity(true));

    public static final class_1299<PortaPottySeatEntity> PORTA_POTTY_SEAT = register("porta_potty_seat", 
            class_1299.class_1300.method_5903(PortaPottySeatEntity::new, class_1311.field_17715)
                    .method_17687(0.01F, 0.01F)
                    .method_27299(64)
                    .method_27300(1)
                    .alwaysUpdateVelocity(false));

    /**
     * The same id serves both as the string passed to method_5905 and as the registry key, so the
     * built type and its registry entry share one name.
     */
    private static <T extends class_1297> class_1299<T> register(String name, class_1299.class_1300<T> builder) {
        class_2960 id = ClumpyFart.id(name);
        return class_2378.method_10230(class_7923.field_41177, id, builder.method_5905(id.toString()));
	}

	public static void load() {

	}
}

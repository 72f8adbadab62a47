/*
 * Registers the trash can block entity type, created through TrashCanBlockEntity's constructor and
 * tied only to BlockInit.TRASH_CAN.
 */
package com.github.taltanex.clumpyfart.init;

import com.github.taltanex.clumpyfart.ClumpyFart;
import com.github.taltanex.clumpyfart.block.entity.TrashCanBlockEntity;

import java.util.Set;

import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_7923;

public class BlockEntityInit {
	public static final class_2591<TrashCanBlockEntity> TRASH_CAN = class_2378.method_10230(class_7923.field_41181,
			ClumpyFart.id("trash_can"), new class_2591<>(TrashCanBlockEntity::new, Set.of(BlockInit.TRASH_CAN), null));

	/**
	 * Its empty body still forces class initialization, which runs the registration above.
	 */
	public static void load() {

	}
}

/*
 * Creates three shared class_2135 constants and registers each one under its own string key
 * through class_174.method_767, so register() must run before anything looks them up by those
 * keys.
 */
package com.github.taltanex.clumpyfart.network;

import net.minecraft.class_174;
import net.minecraft.class_2135;

public class ClumpyFartCriteria {
	public static final class_2135 FART_SCULK = new class_2135();
	public static final class_2135 PEE_ONE_MINUTE = new class_2135();
	public static final class_2135 KIDNEY_STONE_PASSED = new class_2135();

	public static void register() {
		class_174.method_767("fart_sculk", FART_SCULK);
		class_174.method_767("pee_one_minute", PEE_ONE_MINUTE);
		class_174.method_767("kidney_stone_passed", KIDNEY_STONE_PASSED);
	}
}

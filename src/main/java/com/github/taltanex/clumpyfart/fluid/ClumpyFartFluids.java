/*
 * Registers the still and flowing pee fluid instances under the ids pee_still and pee_flowing at
 * class load; PeeFluid methods read these two fields back.
 */
package com.github.taltanex.clumpyfart.fluid;

import com.github.taltanex.clumpyfart.ClumpyFart;

import net.minecraft.class_2378;
import net.minecraft.class_3609;
import net.minecraft.class_7923;

public class ClumpyFartFluids {
	public static final class_3609 STILL_PEE = class_2378.method_10230(class_7923.field_41173, ClumpyFart.id("pee_still"), new PeeFluid.Still());
	public static final class_3609 FLOWING_PEE = class_2378.method_10230(class_7923.field_41173, ClumpyFart.id("pee_flowing"), new PeeFluid.Flowing());
}

/*
 * Defines one fluid in two forms that share a base: Still and Flowing both resolve to the two
 * ClumpyFartFluids fields, the PEE_BUCKET item and PEE_BLOCK as the placed block. The base fixes
 * the spreading numbers, and each form decides whether it is a source and how its level is read.
 * Either form yields to a fluid only if that fluid is in TagList.REPLACEABLE_PEE.
 */
package com.github.taltanex.clumpyfart.fluid;

import com.github.taltanex.clumpyfart.init.BlockInit;
import com.github.taltanex.clumpyfart.init.ItemInit;
import com.github.taltanex.clumpyfart.list.TagList;

import net.minecraft.class_1792;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_3609;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_4538;
import net.minecraft.class_7923;

public abstract class PeeFluid extends class_3609 {
	public class_3611 method_15751() {
		return ClumpyFartFluids.STILL_PEE;
	}

	public class_3611 method_15750() {
		return ClumpyFartFluids.FLOWING_PEE;
	}

	public class_1792 method_15774() {
		return ItemInit.PEE_BUCKET;
	}

	protected class_2680 method_15790(class_3610 state) {
		// Copies the method_15741 value of the fluid state into the block's class_2741.field_12538
		// property, so each fluid level maps to its own block state.
		return BlockInit.PEE_BLOCK.method_9564().method_11657(class_2741.field_12538, method_15741(state));
	}

	@Override
	public boolean method_15780(class_3611 fluid) {
		// Treats both forms as the same fluid, so still and flowing pee match each other and
		// nothing else.
		return fluid == ClumpyFartFluids.STILL_PEE || fluid == ClumpyFartFluids.FLOWING_PEE;
	}

	protected int method_15739(class_4538 world) {
		return 1;
	}

	@Override
	public int method_15789(class_4538 world) {
		return 15;
	}

	protected float method_15784() {
		return 100.0F;
	}

	protected int method_15733(class_4538 world) {
		return 4;
	}

	/**
	 * Looks the fluid up in the class_7923.field_41173 registry and tests that entry for the tag,
	 * so any fluid outside the tag returns false.
	 */
	private static boolean canReplaceWithFluidTag(class_3611 fluid) {
		return class_7923.field_41173.method_47983(fluid).method_40220(TagList.REPLACEABLE_PEE);
	}

	public static class Still extends PeeFluid {
		@Override
		protected boolean method_15777(class_3610 state, class_1922 world, class_2338 pos, class_3611 fluid, class_2350 direction) {
			return canReplaceWithFluidTag(fluid);
		}

		public boolean method_15793(class_3610 state) {
			return true;
		}

		protected boolean method_15737(class_1937 world) {
			return false;
		}

		protected void method_15730(class_1936 world, class_2338 pos, class_2680 state) {
		}

		/**
		 * Still always reports 8, while Flowing reads its level from the field_15900 property.
		 */
		public int method_15779(class_3610 state) {
			return 8;
		}
	}

	public static class Flowing extends PeeFluid {
		@Override
		protected void method_15775(class_2689.class_2690<class_3611, class_3610> builder) {
			super.method_15775(builder);
			builder.method_11667(field_15900);
		}

		@Override
		protected boolean method_15777(class_3610 state, class_1922 world, class_2338 pos, class_3611 fluid, class_2350 direction) {
			return canReplaceWithFluidTag(fluid);
		}

		@Override
		protected boolean method_15737(class_1937 world) {
			return false;
		}

		@Override
		protected void method_15730(class_1936 world, class_2338 pos, class_2680 state) {
		}

		public boolean method_15793(class_3610 state) {
			return false;
		}

		public int method_15779(class_3610 state) {
			return state.method_11654(field_15900);
		}
	}
}

/*
 * Registers the stench and uncontrollable diarrhea status effects and keeps the class_6880 handles
 * that method_47985 returns. UncontrollableDiarrheaHandler tests players against
 * UNCONTROLLABLE_DIARRHEA through that handle.
 */
package com.github.taltanex.clumpyfart.init;

import com.github.taltanex.clumpyfart.ClumpyFart;
import com.github.taltanex.clumpyfart.effect.StenchStatusEffect;
import com.github.taltanex.clumpyfart.effect.UncontrollableDiarrheaStatusEffect;

import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class EffectInit {
	public static final class_6880<class_1291> STENCH = class_2378.method_47985(class_7923.field_41174, ClumpyFart.id("stench"), new StenchStatusEffect());
	public static final class_6880<class_1291> UNCONTROLLABLE_DIARRHEA = class_2378.method_47985(class_7923.field_41174, ClumpyFart.id("uncontrollable_diarrhea"), new UncontrollableDiarrheaStatusEffect());

	/**
	 * Calling it forces the two registrations above to run.
	 */
	public static void load() {
	}
}

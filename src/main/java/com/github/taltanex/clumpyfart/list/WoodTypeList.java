/*
 * Wood types for three tree families, each tying an id string to the matching BlockSetTypeList
 * entry.
 */
package com.github.taltanex.clumpyfart.list;

import com.github.taltanex.clumpyfart.ClumpyFart;

import net.minecraft.class_2498;
import net.minecraft.class_3417;
import net.minecraft.class_4719;

public final class WoodTypeList {
	private WoodTypeList() {
	}

	/**
	 * All three pass the same two sound groups and two sound events, so they differ only in their
	 * id and block set type; reading BlockSetTypeList here loads that class first.
	 */
	public static final class_4719 POOPWOODTYPE = new class_4719(ClumpyFart.id("poopwoodtype").toString(), BlockSetTypeList.POOPBLOCKTYPE, class_2498.field_11547, class_2498.field_40313, class_3417.field_14861, class_3417.field_14766);
	public static final class_4719 PEEWOODTYPE = new class_4719(ClumpyFart.id("peewoodtype").toString(), BlockSetTypeList.PEEBLOCKTYPE, class_2498.field_11547, class_2498.field_40313, class_3417.field_14861, class_3417.field_14766);
	public static final class_4719 FARTWOODTYPE = new class_4719(ClumpyFart.id("fartwoodtype").toString(), BlockSetTypeList.FARTBLOCKTYPE, class_2498.field_11547, class_2498.field_40313, class_3417.field_14861, class_3417.field_14766);

}

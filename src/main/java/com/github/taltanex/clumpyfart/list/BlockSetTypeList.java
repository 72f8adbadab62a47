/*
 * Block set types, each created from the string form of a mod-namespaced id such as
 * ClumpyFart.id("poopblocktype"); the private constructor keeps the class from being instantiated.
 */
package com.github.taltanex.clumpyfart.list;

import com.github.taltanex.clumpyfart.ClumpyFart;

import net.minecraft.class_8177;

public final class BlockSetTypeList {
	private BlockSetTypeList() {
	}

	public static final class_8177 POOPBLOCKTYPE = new class_8177(ClumpyFart.id("poopblocktype").toString());
	public static final class_8177 PEEBLOCKTYPE = new class_8177(ClumpyFart.id("peeblocktype").toString());
	public static final class_8177 FARTBLOCKTYPE = new class_8177(ClumpyFart.id("fartblocktype").toString());
	public static final class_8177 FARTCLOUDBLOCKTYPE = new class_8177(ClumpyFart.id("fartcloudblocktype").toString());
}

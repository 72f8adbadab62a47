package net.fabricmc.fabric.api.tag.convention.v2;

import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

/** Stand-in for Fabric API's ConventionalBlockTags: only ORES (c:ores). */
public final class ConventionalBlockTags {
    private ConventionalBlockTags() {
    }

    public static final class_6862<class_2248> ORES = class_6862.method_40092(class_7924.field_41254, class_2960.method_60655("c", "ores"));
}

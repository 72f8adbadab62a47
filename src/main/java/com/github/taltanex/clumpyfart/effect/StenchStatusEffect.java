/*
 * Declares a class_1291 subtype that only passes class_4081.field_18272 and 0x6F8D3D to its
 * superclass.
 */
package com.github.taltanex.clumpyfart.effect;

import net.minecraft.class_1291;
import net.minecraft.class_4081;

public class StenchStatusEffect extends class_1291 {
    public StenchStatusEffect() {
        super(class_4081.field_18272, 0x6F8D3D);
    }
}

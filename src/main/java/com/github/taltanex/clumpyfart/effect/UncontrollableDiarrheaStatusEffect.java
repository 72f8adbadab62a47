/*
 * Declares a class_1291 subtype that only passes class_4081.field_18272 and 0x7B4A21 to its
 * superclass and overrides nothing.
 */
package com.github.taltanex.clumpyfart.effect;

import net.minecraft.class_1291;
import net.minecraft.class_4081;

public class UncontrollableDiarrheaStatusEffect extends class_1291 {
    public UncontrollableDiarrheaStatusEffect() {
        super(class_4081.field_18272, 0x7B4A21);
    }
}

/*
 * Item subclass whose method_7853 returns field_8946 and whose method_21831 returns
 * ClumpyFartSounds.BAD_DRINK.
 */
package com.github.taltanex.clumpyfart.init;

import com.github.taltanex.clumpyfart.sounds.ClumpyFartSounds;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_3414;

public class DrinkInit extends class_1792 {
    public DrinkInit(class_1792.class_1793 settings) {
        super(settings);
    }
    
    /**
     * The stack is ignored, so every stack of this item gets the same result.
     */
    public class_1839 method_7853(class_1799 stack) {
       return class_1839.field_8946;
    }
    
    public class_3414 method_21831() {
       return ClumpyFartSounds.BAD_DRINK;
    }
    
}

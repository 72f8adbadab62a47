/*
 * One sound group for poop blocks, with volume and pitch both 1.0; POOP_BLOCK_BREAK is passed as
 * both the third and the sixth argument.
 */
package com.github.taltanex.clumpyfart.list;

import com.github.taltanex.clumpyfart.sounds.ClumpyFartSounds;

import net.minecraft.class_2498;

public class ClumpyFartSoundGroups {
    public static final class_2498 POOP_BLOCK_SOUNDS = new class_2498(
            1.0f, 1.0f,
            ClumpyFartSounds.POOP_BLOCK_BREAK,
            ClumpyFartSounds.POOP_BLOCK_STEP,
            ClumpyFartSounds.POOP_BLOCK_PLACE,
            ClumpyFartSounds.POOP_BLOCK_BREAK,
            ClumpyFartSounds.POOP_BLOCK_FALL);
}

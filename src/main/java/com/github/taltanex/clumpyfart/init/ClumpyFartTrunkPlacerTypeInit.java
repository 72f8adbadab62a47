/*
 * Registers three trunk placer types in class_7923.field_41151 under poop_trunk, pee_trunk and
 * fart_trunk, each built around the matching placer class's CODEC.
 */
package com.github.taltanex.clumpyfart.init;

import com.github.taltanex.clumpyfart.ClumpyFart;
import com.github.taltanex.clumpyfart.world.placer.FartTrunkPlacer;
import com.github.taltanex.clumpyfart.world.placer.PeeTrunkPlacer;
import com.github.taltanex.clumpyfart.world.placer.PoopTrunkPlacer;

import net.minecraft.class_2378;
import net.minecraft.class_5142;
import net.minecraft.class_7923;

public class ClumpyFartTrunkPlacerTypeInit {
    public static final class_5142<PoopTrunkPlacer> POOP_TRUNK = class_2378.method_10230(class_7923.field_41151, ClumpyFart.id("poop_trunk"), new class_5142<>(PoopTrunkPlacer.CODEC));

    public static final class_5142<PeeTrunkPlacer> PEE_TRUNK = class_2378.method_10230(class_7923.field_41151, ClumpyFart.id("pee_trunk"), new class_5142<>(PeeTrunkPlacer.CODEC));

    public static final class_5142<FartTrunkPlacer> FART_TRUNK = class_2378.method_10230(class_7923.field_41151, ClumpyFart.id("fart_trunk"), new class_5142<>(FartTrunkPlacer.CODEC));

    /**
     * Has no body; calling it forces class initialization and with it the three registrations.
     */
    public static void load() {

    }
}

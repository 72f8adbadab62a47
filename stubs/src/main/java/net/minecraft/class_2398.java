package net.minecraft;

/** Stand-in for Minecraft's ParticleTypes (particle/ParticleTypes): the particle types the mod spawns. */
public class class_2398 {
    /**
     * The game's particle types also take an always-show flag and define codecs; these take
     * neither.
     */
    public static final class_2400 field_11211 = register("happy_villager", new class_2400()); // HAPPY_VILLAGER
    public static final class_2396<class_2388> field_11217 = register("block", new class_2396<class_2388>() { }); // BLOCK
    public static final class_2400 field_20535 = register("falling_honey", new class_2400()); // FALLING_HONEY
    public static final class_2396<class_2390> DUST = register("dust", new class_2396<class_2390>() { });

    private static <T extends class_2396<?>> T register(String id, T type) {
        return class_2378.method_10230(class_7923.PARTICLE_TYPE, class_2960.method_60656(id), type);
    }
}

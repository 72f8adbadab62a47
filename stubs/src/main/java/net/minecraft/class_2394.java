package net.minecraft;

/** Stand-in for Minecraft's ParticleEffect (particle/ParticleEffect): a particle type with its parameters. */
public interface class_2394 {
    class_2396<?> getType();

    /** How a record names this effect: the type's id and, where it has them, its parameters. */
    default String describe() {
        return String.valueOf(class_7923.PARTICLE_TYPE.getId(getType()));
    }
}

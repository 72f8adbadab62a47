package net.minecraft;

/** Stand-in for Minecraft's ParticleType (particle/ParticleType): a registered kind of particle. */
public abstract class class_2396<T extends class_2394> {
    @Override
    public String toString() {
        return String.valueOf(class_7923.PARTICLE_TYPE.getId(this));
    }
}

package net.minecraft;

/** Stand-in for Minecraft's SimpleParticleType (particle/SimpleParticleType): a particle with no parameters. */
public class class_2400 extends class_2396<class_2400> implements class_2394 {
    @Override
    public class_2396<?> getType() {
        return this;
    }
}

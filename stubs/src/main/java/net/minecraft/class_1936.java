/*
 * Gathers the entity, block, sound, particle, event and tick calls a world answers.
 */
package net.minecraft;

/** Stand-in for Minecraft's WorldAccess (world/WorldAccess): events, sounds, particles, ticks of a world. */
public interface class_1936 extends class_1924, class_4538, class_1945, class_3746 {
    @Override
    default class_2338 method_8598(class_2902.class_2903 type, class_2338 pos) { // getTopPosition
        return class_4538.super.method_8598(type, pos);
    }

    @Override
    default boolean testBlockState(class_2338 pos, java.util.function.Predicate<class_2680> predicate) {
        return predicate.test(method_8320(pos));
    }

    void method_20290(int eventId, class_2338 pos, int data); // syncWorldEvent

    void method_33596(class_1297 entity, class_6880<class_5712> event, class_2338 pos); // emitGameEvent

    void method_39279(class_2338 pos, class_2248 block, int delay); // scheduleBlockTick

    void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch); // playSound

    void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz); // addParticle

    class_5819 method_8409(); // getRandom

    net.minecraft.server.MinecraftServer method_8503(); // getServer
}

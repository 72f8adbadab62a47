package net.minecraft;

/** Stand-in for Minecraft's Random (util/math/random/Random): backed by a seeded java.util.Random. */
public interface class_5819 {
    java.util.Random source();

    static class_5819 create(long seed) {
        java.util.Random random = new java.util.Random(seed);
        // Every draw goes to one plain java.util.Random with no thread check, unlike Minecraft's
        // create, which returns a random that throws when two threads use it at once.
        return () -> random;
    }

    default int method_39332(int min, int max) { // nextBetween
        return min + source().nextInt(max - min + 1);
    }

    default int method_43048(int bound) { // nextInt
        return source().nextInt(bound);
    }

    default int nextInt() {
        return source().nextInt();
    }

    default float method_43057() { // nextFloat
        return source().nextFloat();
    }

    default double method_43058() { // nextDouble
        return source().nextDouble();
    }

    default boolean nextBoolean() {
        return source().nextBoolean();
    }

    default double nextGaussian() {
        return source().nextGaussian();
    }

    default long nextLong() {
        return source().nextLong();
    }
}

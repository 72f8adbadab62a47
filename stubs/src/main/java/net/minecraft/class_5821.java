package net.minecraft;

/** Stand-in for Minecraft's FeatureContext (world/gen/feature/util/FeatureContext): where and with what a feature generates. */
public class class_5821<FC extends class_3037> {
    private final class_5281 world;
    private final class_5819 random;
    private final class_2338 origin;
    private final FC config;

    public class_5821(class_5281 world, class_5819 random, class_2338 origin, FC config) {
        this.world = world;
        this.random = random;
        this.origin = origin;
        this.config = config;
    }

    public class_5281 method_33652() { // getWorld
        return world;
    }

    public class_5819 method_33654() { // getRandom
        return random;
    }

    public class_2338 method_33655() { // getOrigin
        return origin;
    }

    /** getConfig */
    public FC getConfig() {
        return config;
    }
}

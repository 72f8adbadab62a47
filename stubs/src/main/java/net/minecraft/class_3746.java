package net.minecraft;

/** Stand-in for Minecraft's TestableWorld (world/TestableWorld): what a tree placer may ask of the world. */
public interface class_3746 {
    class_2338 method_8598(class_2902.class_2903 type, class_2338 pos); // getTopPosition

    boolean testBlockState(class_2338 pos, java.util.function.Predicate<class_2680> predicate);
}

package net.minecraft;

import com.github.taltanex.standin.datagen.JsonEncodable;
import java.util.function.BiConsumer;

/** Stand-in for Minecraft's FoliagePlacer (world/gen/foliage/FoliagePlacer): places a tree's leaves around each trunk node. */
public abstract class class_4647 implements JsonEncodable {
    protected final class_6017 radius;
    protected final class_6017 offset;

    protected class_4647(class_6017 radius, class_6017 offset) {
        this.radius = radius;
        this.offset = offset;
    }

    /** getRandomHeight: how many leaf layers. */
    public abstract int getRandomHeight(class_5819 random, int trunkHeight, class_4643 config);

    /** getRandomRadius */
    public int getRandomRadius(class_5819 random, int baseHeight) {
        return radius.get(random);
    }

    /** generate: the leaves for one node. */
    public abstract void generate(class_3746 world, BiConsumer<class_2338, class_2680> placer, class_5819 random, class_4643 config,
                                  int trunkHeight, class_5208 node, int foliageHeight, int radius);

    /** Places leaves in the square of this radius at height y over the center, skipping corners the placer leaves out. */
    protected void generateSquare(class_3746 world, BiConsumer<class_2338, class_2680> placer, class_5819 random, class_4643 config,
                                  class_2338 center, int radius, int y) {
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                if (isInvalidForLeaves(random, Math.abs(dx), y, Math.abs(dz), radius)) {
                    continue;
                }
                class_2338 pos = center.method_10069(dx, y, dz);
                if (world.testBlockState(pos, class_3031::isReplaceable)) {
                    placer.accept(pos, leafState(config.foliageProvider.get(random, pos)));
                }
            }
        }
    }

    /** isInvalidForLeaves */
    protected abstract boolean isInvalidForLeaves(class_5819 random, int dx, int y, int dz, int radius);

    /** Leaves placed by a tree are one step from its logs, so they do not decay (distance 1 when the block has it). */
    private static class_2680 leafState(class_2680 state) {
        for (class_2769<?> property : state.getProperties()) {
            if (property.getName().equals("distance") && property instanceof class_2758 distance && distance.getValues().contains(1)) {
                return state.method_11657(distance, 1);
            }
        }
        return state;
    }

    /** Stand-in for FoliagePlacer$TreeNode: where foliage goes, its extra radius, and whether the trunk is 2x2. */
    public static class class_5208 {
        private final class_2338 center;
        private final int foliageRadius;
        private final boolean giantTrunk;

        public class_5208(class_2338 center, int foliageRadius, boolean giantTrunk) {
            this.center = center;
            this.foliageRadius = foliageRadius;
            this.giantTrunk = giantTrunk;
        }

        /** getCenter */
        public class_2338 getCenter() {
            return center;
        }

        /** getFoliageRadius */
        public int getFoliageRadius() {
            return foliageRadius;
        }

        /** isGiantTrunk */
        public boolean isGiantTrunk() {
            return giantTrunk;
        }
    }
}

package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.List;

/**
 * Stand-in for Minecraft's Feature (world/gen/feature/Feature): places blocks into a world from a config.
 * The four vanilla features the mod configures are nested here (ore, simple_block, flower, tree), each
 * registered in class_7923.field_41144 under its vanilla id; they place blocks plainly when run.
 */
public abstract class class_3031<FC extends class_3037> {
    public static final class_3031<class_3124> field_13517 = register("ore", new OreFeature()); // ORE
    public static final class_3031<class_3175> field_13518 = register("simple_block", new SimpleBlockFeature()); // SIMPLE_BLOCK
    public static final class_3031<class_4638> field_21219 = register("flower", new RandomPatchFeature()); // FLOWER
    public static final class_3031<class_4643> field_24134 = register("tree", new TreeFeature()); // TREE

    private final Codec<FC> codec;

    public class_3031(Codec<FC> codec) {
        this.codec = codec;
    }

    private static <C extends class_3037, F extends class_3031<C>> F register(String name, F feature) {
        return class_2378.method_10230(class_7923.field_41144, class_2960.method_60656(name), feature);
    }

    /** getCodec */
    public Codec<FC> getCodec() {
        return codec;
    }

    public abstract boolean method_13151(class_5821<FC> context); // generate

    /** The feature's registry id ("minecraft:tree", "clumpyfart:fart_cloud_patch"...). */
    public class_2960 id() {
        class_2960 id = class_7923.field_41144.getId(this);
        if (id == null) {
            throw new IllegalStateException("Unregistered feature " + getClass().getName());
        }
        return id;
    }

    /** Whether a tree or plant may replace this state (air or a replaceable block such as grass). */
    static boolean isReplaceable(class_2680 state) {
        return state == null || state.method_26215() || state.method_45474();
    }

    /** Stand-in for OreFeature: a small vein of the first matching target around the origin. */
    static final class OreFeature extends class_3031<class_3124> {
        OreFeature() {
            super(new Codec<>() {
            });
        }

        @Override
        public boolean method_13151(class_5821<class_3124> context) {
            class_3124 config = context.getConfig();
            class_5281 world = context.method_33652();
            class_5819 random = context.method_33654();
            class_2338 pos = context.method_33655();
            boolean placed = false;
            for (int i = 0; i < config.size(); i++) {
                class_2680 current = world.method_8320(pos);
                for (class_3124.class_5876 target : config.targets()) {
                    if (current != null && target.target().test(current, random)) {
                        world.method_8652(pos, target.state(), 2);
                        placed = true;
                        break;
                    }
                }
                pos = pos.method_10069(random.method_43048(3) - 1, random.method_43048(3) - 1, random.method_43048(3) - 1);
            }
            return placed;
        }
    }

    /** Stand-in for SimpleBlockFeature: one block, if it can stay there. */
    static final class SimpleBlockFeature extends class_3031<class_3175> {
        SimpleBlockFeature() {
            super(new Codec<>() {
            });
        }

        @Override
        public boolean method_13151(class_5821<class_3175> context) {
            class_5281 world = context.method_33652();
            class_2338 pos = context.method_33655();
            class_2680 state = context.getConfig().toPlace().get(context.method_33654(), pos);
            if (!state.method_26204().method_9558(state, world, pos)) {
                return false;
            }
            world.method_8652(pos, state, 2);
            return true;
        }
    }

    /** Stand-in for RandomPatchFeature: tries the placed feature at random spots around the origin. */
    static final class RandomPatchFeature extends class_3031<class_4638> {
        RandomPatchFeature() {
            super(new Codec<>() {
            });
        }

        @Override
        public boolean method_13151(class_5821<class_4638> context) {
            class_4638 config = context.getConfig();
            class_5819 random = context.method_33654();
            class_2338 origin = context.method_33655();
            int placed = 0;
            int xz = config.xzSpread() + 1;
            int y = config.ySpread() + 1;
            for (int i = 0; i < config.tries(); i++) {
                class_2338 pos = origin.method_10069(random.method_43048(xz) - random.method_43048(xz),
                        random.method_43048(y) - random.method_43048(y), random.method_43048(xz) - random.method_43048(xz));
                if (config.feature().comp_349().place(context.method_33652(), random, pos)) {
                    placed++;
                }
            }
            return placed > 0;
        }
    }

    /** Stand-in for TreeFeature: a trunk from the trunk placer, then foliage at each node it returns. */
    static final class TreeFeature extends class_3031<class_4643> {
        TreeFeature() {
            super(new Codec<>() {
            });
        }

        @Override
        public boolean method_13151(class_5821<class_4643> context) {
            class_4643 config = context.getConfig();
            class_5281 world = context.method_33652();
            class_5819 random = context.method_33654();
            class_2338 origin = context.method_33655();
            int height = config.trunkPlacer.getHeight(random);
            int foliageHeight = config.foliagePlacer.getRandomHeight(random, height, config);
            int radius = config.foliagePlacer.getRandomRadius(random, height - foliageHeight);
            int bottom = world.method_31607();
            int top = world.method_31600();
            if (top > bottom && (origin.method_10264() < bottom + 1 || origin.method_10264() + height + 1 > top)) {
                return false;
            }
            if (!hasRoom(world, origin, height, config)) {
                return false;
            }
            int[] placed = {0};
            List<class_4647.class_5208> nodes = config.trunkPlacer.method_26991(world, (pos, state) -> {
                world.method_8652(pos, state, 19);
                placed[0]++;
            }, random, height, origin, config);
            for (class_4647.class_5208 node : nodes) {
                config.foliagePlacer.generate(world, (pos, state) -> {
                    world.method_8652(pos, state, 19);
                    placed[0]++;
                }, random, config, height, node, foliageHeight, radius);
            }
            return placed[0] > 0;
        }

        /** The space the minimum size asks for (per level up the trunk) is free, apart from the origin itself. */
        private static boolean hasRoom(class_5281 world, class_2338 origin, int height, class_4643 config) {
            for (int dy = 0; dy <= height + 1; dy++) {
                int r = config.minimumSize.getRadius(height, dy);
                for (int dx = -r; dx <= r; dx++) {
                    for (int dz = -r; dz <= r; dz++) {
                        if (dx == 0 && dy == 0 && dz == 0) {
                            continue;
                        }
                        class_2338 pos = origin.method_10069(dx, dy, dz);
                        if (!world.testBlockState(pos, state -> isReplaceable(state) || state.method_26164(class_3481.field_15503))) {
                            return false;
                        }
                    }
                }
            }
            return true;
        }
    }
}

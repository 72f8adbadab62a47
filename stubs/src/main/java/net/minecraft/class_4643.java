package net.minecraft;

import com.github.taltanex.standin.datagen.Json;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

/** Stand-in for Minecraft's TreeFeatureConfig (world/gen/feature/TreeFeatureConfig): trunk and foliage providers and placers, minimum size. */
public class class_4643 implements class_3037 {
    public final class_4651 trunkProvider;
    public final class_5141 trunkPlacer;
    public final class_4651 foliageProvider;
    public final class_4647 foliagePlacer;
    public final class_5204 minimumSize;
    public final class_4651 dirtProvider;
    public final boolean ignoreVines;
    public final boolean forceDirt;

    protected class_4643(class_4651 trunkProvider, class_5141 trunkPlacer, class_4651 foliageProvider, class_4647 foliagePlacer,
                         class_5204 minimumSize, class_4651 dirtProvider, boolean ignoreVines, boolean forceDirt) {
        this.trunkProvider = trunkProvider;
        this.trunkPlacer = trunkPlacer;
        this.foliageProvider = foliageProvider;
        this.foliagePlacer = foliagePlacer;
        this.minimumSize = minimumSize;
        this.dirtProvider = dirtProvider;
        this.ignoreVines = ignoreVines;
        this.forceDirt = forceDirt;
    }

    @Override
    public JsonElement toJson() {
        // Decorators are always an empty list because neither the config nor its builder holds
        // any, and there is no root placer, unlike the game's config.
        return Json.obj(
                "decorators", new JsonArray(),
                "dirt_provider", dirtProvider.toJson(),
                "foliage_placer", foliagePlacer.toJson(),
                "foliage_provider", foliageProvider.toJson(),
                "force_dirt", forceDirt,
                "ignore_vines", ignoreVines,
                "minimum_size", minimumSize.toJson(),
                "trunk_placer", trunkPlacer.toJson(),
                "trunk_provider", trunkProvider.toJson());
    }

    /** Stand-in for TreeFeatureConfig$Builder (dirt provider: dirt; no decorators). */
    public static class class_4644 {
        private final class_4651 trunkProvider;
        private final class_5141 trunkPlacer;
        private final class_4651 foliageProvider;
        private final class_4647 foliagePlacer;
        private final class_5204 minimumSize;
        private boolean ignoreVines;
        private boolean forceDirt;

        public class_4644(class_4651 trunkProvider, class_5141 trunkPlacer, class_4651 foliageProvider, class_4647 foliagePlacer,
                          class_5204 minimumSize) {
            this.trunkProvider = trunkProvider;
            this.trunkPlacer = trunkPlacer;
            this.foliageProvider = foliageProvider;
            this.foliagePlacer = foliagePlacer;
            this.minimumSize = minimumSize;
        }

        /** ignoreVines */
        public class_4644 ignoreVines() {
            this.ignoreVines = true;
            return this;
        }

        /** forceDirt */
        public class_4644 forceDirt() {
            this.forceDirt = true;
            return this;
        }

        /**
         * The game's builder starts with dirt but lets the dirt provider be replaced, while here
         * it is always dirt.
         */
        public class_4643 method_23445() { // build
            return new class_4643(trunkProvider, trunkPlacer, foliageProvider, foliagePlacer, minimumSize,
                    class_4651.method_38432(class_2246.field_10566), ignoreVines, forceDirt);
        }
    }
}

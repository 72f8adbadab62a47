package net.minecraft;

import com.github.taltanex.standin.datagen.Json;
import com.google.gson.JsonElement;
import java.util.function.BiConsumer;

/**
 * Stand-in for Minecraft's BlobFoliagePlacer (world/gen/foliage/BlobFoliagePlacer): height layers of
 * leaves from the offset down, widening by one every two layers, corners dropped at random (always on
 * the top layer).
 */
public class class_4646 extends class_4647 {
    protected final int height;

    public class_4646(class_6017 radius, class_6017 offset, int height) {
        super(radius, offset);
        this.height = height;
    }

    @Override
    public int getRandomHeight(class_5819 random, int trunkHeight, class_4643 config) {
        return height;
    }

    @Override
    public void generate(class_3746 world, BiConsumer<class_2338, class_2680> placer, class_5819 random, class_4643 config,
                         int trunkHeight, class_4647.class_5208 node, int foliageHeight, int radius) {
        int top = offset.get(random);
        for (int y = top; y >= top - foliageHeight; y--) {
            int layerRadius = Math.max(radius + node.getFoliageRadius() - 1 - y / 2, 0);
            // isGiantTrunk is not passed on, so squares are not widened for 2x2 trunks as the
            // game's placer does.
            generateSquare(world, placer, random, config, node.getCenter(), layerRadius, y);
        }
    }

    @Override
    protected boolean isInvalidForLeaves(class_5819 random, int dx, int y, int dz, int radius) {
        return dx == radius && dz == radius && (random.method_43048(2) == 0 || y == 0);
    }

    @Override
    public JsonElement toJson() {
        return Json.obj("type", "minecraft:blob_foliage_placer", "height", height, "offset", offset.toJson(), "radius", radius.toJson());
    }
}

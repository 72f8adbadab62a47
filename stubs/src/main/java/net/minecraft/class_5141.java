package net.minecraft;

import com.github.taltanex.standin.datagen.Json;
import com.github.taltanex.standin.datagen.JsonEncodable;
import com.google.gson.JsonElement;
import com.mojang.datafixers.Products;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.List;
import java.util.function.BiConsumer;

/**
 * Stand-in for Minecraft's TrunkPlacer (world/gen/trunk/TrunkPlacer): places a tree's logs and returns
 * the nodes its foliage grows from. Height = base + [0, a] + [0, b].
 */
public abstract class class_5141 implements JsonEncodable {
    protected final int baseHeight;
    protected final int firstRandomHeight;
    protected final int secondRandomHeight;

    public class_5141(int baseHeight, int firstRandomHeight, int secondRandomHeight) {
        if (baseHeight < 0 || baseHeight > 32 || firstRandomHeight < 0 || firstRandomHeight > 24
                || secondRandomHeight < 0 || secondRandomHeight > 24) {
            throw new IllegalArgumentException("Trunk height out of range: " + baseHeight + ", " + firstRandomHeight + ", " + secondRandomHeight);
        }
        this.baseHeight = baseHeight;
        this.firstRandomHeight = firstRandomHeight;
        this.secondRandomHeight = secondRandomHeight;
    }

    /** The three height fields (base_height, height_rand_a, height_rand_b) a trunk placer's codec starts with. */
    protected static <P extends class_5141> Products.P3<RecordCodecBuilder.Mu<P>, Integer, Integer, Integer> method_28904( // fillTrunkPlacerFields
            RecordCodecBuilder.Instance<P> instance) {
        return new Products.P3<>();
    }

    protected abstract class_5142<?> method_28903(); // getType

    public abstract List<class_4647.class_5208> method_26991(class_3746 world, BiConsumer<class_2338, class_2680> replacer, class_5819 random, // generate
                                                            int height, class_2338 startPos, class_4643 config);

    /** getHeight */
    public int getHeight(class_5819 random) {
        return baseHeight + random.method_43048(firstRandomHeight + 1) + random.method_43048(secondRandomHeight + 1);
    }

    /** Places a trunk block there when the spot is free (air or a replaceable block); true if placed. */
    protected boolean method_35375(class_3746 world, BiConsumer<class_2338, class_2680> replacer, class_5819 random, class_2338 pos, // getAndSetState
                                   class_4643 config) {
        if (world.testBlockState(pos, class_3031::isReplaceable)) {
            replacer.accept(pos, config.trunkProvider.get(random, pos));
            return true;
        }
        return false;
    }

    @Override
    public JsonElement toJson() {
        class_2960 type = class_7923.field_41151.getId(method_28903());
        if (type == null) {
            throw new IllegalStateException("Unregistered trunk placer type of " + getClass().getName());
        }
        return Json.obj("type", type.toString(), "base_height", baseHeight, "height_rand_a", firstRandomHeight,
                "height_rand_b", secondRandomHeight);
    }
}

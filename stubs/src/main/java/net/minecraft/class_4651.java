package net.minecraft;

import com.github.taltanex.standin.datagen.JsonEncodable;

/** Stand-in for Minecraft's BlockStateProvider (world/gen/stateprovider/BlockStateProvider): the state a feature places at a spot. */
public abstract class class_4651 implements JsonEncodable {
    public static class_4656 method_38432(class_2248 block) { // of
        return new class_4656(block.method_9564());
    }

    /** get */
    public abstract class_2680 get(class_5819 random, class_2338 pos);
}

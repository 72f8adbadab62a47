package net.minecraft;

import com.google.gson.JsonElement;
import java.util.function.Supplier;

/** Stand-in for Minecraft's BlockStateSupplier (data/client/BlockStateSupplier): a block's blockstate file. */
public interface class_4917 extends Supplier<JsonElement> {
    /** getBlock */
    class_2248 getBlock();
}

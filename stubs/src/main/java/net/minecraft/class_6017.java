package net.minecraft;

import com.github.taltanex.standin.datagen.JsonEncodable;

/** Stand-in for Minecraft's IntProvider (util/math/intprovider/IntProvider): an int drawn from a random source. */
public abstract class class_6017 implements JsonEncodable {
    /** get: one value. */
    public abstract int get(class_5819 random);

    /** getMin */
    public abstract int getMin();

    /** getMax */
    public abstract int getMax();
}

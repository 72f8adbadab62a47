package net.minecraft;

import com.github.taltanex.standin.datagen.JsonEncodable;

/** Stand-in for Minecraft's RuleTest (structure/rule/RuleTest): which block states an ore target replaces. */
public abstract class class_3825 implements JsonEncodable {
    /** test */
    public abstract boolean test(class_2680 state, class_5819 random);
}

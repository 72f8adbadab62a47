package net.minecraft;

import com.github.taltanex.standin.datagen.JsonEncodable;

/** Stand-in for Minecraft's CriterionConditions (advancement/criterion/CriterionConditions): what a trigger must see; written as the criterion's "conditions". */
public interface class_184 extends JsonEncodable {
}

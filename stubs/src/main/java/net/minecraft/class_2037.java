package net.minecraft;

import com.github.taltanex.standin.datagen.Ids;
import com.github.taltanex.standin.datagen.Json;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Optional;

/** Stand-in for Minecraft's EnterBlockCriterion (advancement/criterion/EnterBlockCriterion): the player is inside a block. */
public class class_2037 implements class_179<class_2037.class_2039> {
    /** Stand-in for EnterBlockCriterion$Conditions: the player, the block and its state. */
    public static record class_2039(Optional<class_5258> player, Optional<class_6880<class_2248>> block, Optional<class_4559> state)
            implements class_184 {
        @Override
        public JsonElement toJson() {
            JsonObject json = Json.obj();
            block.ifPresent(b -> json.addProperty("block", Ids.entry(b).toString()));
            player.ifPresent(p -> json.add("player", p.toJson()));
            state.ifPresent(s -> json.add("state", s.toJson()));
            return json;
        }
    }
}

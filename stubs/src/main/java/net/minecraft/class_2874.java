package net.minecraft;

import com.github.taltanex.standin.datagen.Json;
import com.github.taltanex.standin.datagen.JsonEncodable;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.OptionalLong;

/** Stand-in for Minecraft's DimensionType (world/dimension/DimensionType): a dimension's fixed rules, written as a dimension_type file. */
public record class_2874(OptionalLong fixedTime, boolean hasSkyLight, boolean hasCeiling, boolean comp_644, boolean natural,
                         double coordinateScale, boolean bedWorks, boolean respawnAnchorWorks, int minY, int height, int logicalHeight,
                         class_6862<class_2248> infiniburn, class_2960 effects, float ambientLight,
                         class_2874.class_7512 monsterSettings) implements JsonEncodable { // comp_644: ultrawarm
    public class_2874 {
        if (height < 16) {
            throw new IllegalStateException("height has to be at least 16");
        } else if (minY + height > 2032) {
            throw new IllegalStateException("min_y + height cannot be higher than: 2032");
        } else if (logicalHeight > height) {
            throw new IllegalStateException("logical_height cannot be higher than height");
        } else if (height % 16 != 0) {
            throw new IllegalStateException("height has to be multiple of 16");
        } else if (minY % 16 != 0) {
            throw new IllegalStateException("min_y has to be a multiple of 16");
        }
    }

    /** How far apart two dimensions' coordinates are: the first's scale over the second's. */
    public static double method_31109(class_2874 fromDimension, class_2874 toDimension) { // getCoordinateScaleFactor
        return fromDimension.coordinateScale() / toDimension.coordinateScale();
    }

    /**
     * The game's DimensionType has no such method and is written through its codec; this stub
     * builds the same dimension_type fields by hand.
     */
    @Override
    public JsonElement toJson() {
        JsonObject json = Json.obj(
                "ambient_light", ambientLight,
                "bed_works", bedWorks,
                "coordinate_scale", coordinateScale,
                "effects", effects.toString(),
                "has_ceiling", hasCeiling,
                "has_raids", monsterSettings.hasRaids(),
                "has_skylight", hasSkyLight,
                "height", height,
                "infiniburn", "#" + infiniburn.comp_327(),
                "logical_height", logicalHeight,
                "min_y", minY,
                "monster_spawn_block_light_limit", monsterSettings.monsterSpawnBlockLightLimit(),
                "monster_spawn_light_level", monsterSettings.monsterSpawnLightTest().toJson(),
                "natural", natural,
                "piglin_safe", monsterSettings.piglinSafe(),
                "respawn_anchor_works", respawnAnchorWorks,
                "ultrawarm", comp_644);
        fixedTime.ifPresent(time -> json.addProperty("fixed_time", time));
        return json;
    }

    /** Stand-in for DimensionType$MonsterSettings. */
    public static record class_7512(boolean piglinSafe, boolean hasRaids, class_6017 monsterSpawnLightTest, int monsterSpawnBlockLightLimit) {
    }
}

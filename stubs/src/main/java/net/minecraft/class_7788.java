/*
 * Builds block loot tables as the game's generator does, but without its explosion-immune items or
 * feature set and without its export checks.
 */
package net.minecraft;

import com.github.taltanex.standin.datagen.Ids;
import com.github.taltanex.standin.datagen.Json;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * Stand-in for Minecraft's BlockLootTableGenerator (data/server/loottable/BlockLootTableGenerator): the
 * block loot table helpers (drops, slabs, doors, leaves, pots, silk touch...) and the table of each block
 * (blocks/&lt;block path&gt;; adding a block again replaces its table, as in the game's map).
 */
public abstract class class_7788 {
    public static final float[] field_40605 = {0.05f, 0.0625f, 0.083333336f, 0.1f}; // SAPLING_DROP_CHANCE
    private static final float[] LEAVES_STICK_DROP_CHANCE = {0.02f, 0.022222223f, 0.025f, 0.033333335f, 0.1f};

    public final class_7225.class_7874 field_51845; // registryLookup
    private final Map<class_2960, class_52.class_53> lootTables = new LinkedHashMap<>();

    protected class_7788(class_7225.class_7874 registryLookup) {
        this.field_51845 = registryLookup;
    }

    public abstract void method_10379(); // generate

    /** accept: runs generate and hands every table over by its id (blocks/...). */
    public void accept(BiConsumer<class_2960, class_52.class_53> exporter) {
        // The game's accept walks the enabled blocks and throws when one lacks a table or a table
        // belongs to no block; this stub checks nothing and forwards every stored table.
        method_10379();
        lootTables.forEach(exporter);
    }

    /** The id of a block's loot table: &lt;ns&gt;:blocks/&lt;path&gt;. */
    public static class_2960 lootTableId(class_2248 block) {
        // The game reads the block's own loot table key, which its settings can change or leave
        // empty; this stub always derives it from the block id.
        class_2960 id = Ids.block(block);
        return class_2960.method_60655(id.method_12836(), "blocks/" + id.getPath());
    }

    public void method_45988(class_2248 block, class_52.class_53 lootTable) { // addDrop
        lootTables.put(lootTableId(block), lootTable);
    }

    public void method_45994(class_2248 block, Function<class_2248, class_52.class_53> lootTableFunction) { // addDrop
        method_45988(block, lootTableFunction.apply(block));
    }

    public void method_46006(class_2248 block, class_1935 drop) { // addDrop
        method_45988(block, method_45976(drop));
    }

    public void method_46025(class_2248 block) { // addDrop
        method_46006(block, block);
    }

    public void method_46023(class_2248 flowerPot) { // addPottedPlantDrops
        method_45988(flowerPot, pottedPlantDrops(potContent(flowerPot)));
    }

    /** The plant a flower pot block holds (FlowerPotBlock.getContent). */
    private static class_2248 potContent(class_2248 flowerPot) {
        // The game casts to FlowerPotBlock; here any block with a public getContent returning a
        // block works, and other blocks throw IllegalStateException.
        try {
            return (class_2248) flowerPot.getClass().getMethod("getContent").invoke(flowerPot);
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalStateException("Not a flower pot with a plant: " + Ids.block(flowerPot), e);
        }
    }

    /** pottedPlantDrops: the flower pot and the plant, each surviving explosions. */
    public class_52.class_53 pottedPlantDrops(class_1935 plant) {
        return class_52.method_324()
                .method_336(survivesExplosion(class_55.method_347().method_352(class_44.method_32448(1.0f)).method_351(vanillaItem("minecraft:flower_pot"))))
                .method_336(survivesExplosion(class_55.method_347().method_352(class_44.method_32448(1.0f)).method_351(class_77.method_411(plant))));
    }

    public class_52.class_53 method_45976(class_1935 drop) { // drops
        return class_52.method_324().method_336(survivesExplosion(class_55.method_347().method_352(class_44.method_32448(1.0f))
                .method_351(class_77.method_411(drop))));
    }

    public <T extends class_116<T>> T method_45977(class_1935 drop, class_116<T> builder) { // applyExplosionDecay
        // The game leaves explosion-immune drops without the decay function; this stub ignores
        // drop and always applies it.
        return builder.apply(class_104.method_478());
    }

    /** addSurvivesExplosionCondition (on a pool). */
    private static class_55.class_56 survivesExplosion(class_55.class_56 pool) {
        // The game skips this condition for explosion-immune drops; this stub always adds it.
        return pool.conditionally(survivesExplosion());
    }

    private static class_5341.class_210 survivesExplosion() {
        return () -> class_5341.of("minecraft:survives_explosion", Json.obj());
    }

    public class_52.class_53 method_45980(class_2248 slab) { // slabDrops
        return class_52.method_324().method_336(class_55.method_347().method_352(class_44.method_32448(1.0f))
                .method_351(method_45977(slab, class_77.method_411(slab)
                        .method_438(class_141.method_621(class_44.method_32448(2.0f))
                                .method_524(class_212.method_900(slab).method_22584(property("type", "double")))))));
    }

    public class_52.class_53 method_46022(class_2248 door) { // doorDrops
        return class_52.method_324().method_336(survivesExplosion(class_55.method_347().method_352(class_44.method_32448(1.0f))
                .method_351(class_77.method_411(door).method_421(class_212.method_900(door).method_22584(property("half", "lower"))))));
    }

    public class_52.class_53 method_45989(class_2248 drop, class_79.class_80<?> loot) { // dropsWithSilkTouch
        return drops(drop, method_60390(), loot);
    }

    /** drops(block, condition, child): the block itself when the condition holds, else the child entry. */
    private class_52.class_53 drops(class_2248 drop, class_5341.class_210 condition, class_79.class_80<?> child) {
        return class_52.method_324().method_336(class_55.method_347().method_352(class_44.method_32448(1.0f))
                .method_351(class_77.method_411(drop).method_421(condition).alternatively(child)));
    }

    public class_52.class_53 method_45986(class_2248 leaves, class_2248 sapling, float... saplingChance) { // leavesDrops
        class_5341.class_210 silkOrShears = withSilkTouchOrShears();
        class_52.class_53 table = drops(leaves, silkOrShears, class_77.method_411(sapling)
                .method_421(survivesExplosion()).method_421(tableBonus(saplingChance)));
        class_79.class_80<?> sticks = method_45977(leaves, vanillaItem("minecraft:stick")
                .method_438(class_141.method_621(class_5662.method_32462(1.0f, 2.0f))))
                .method_421(tableBonus(LEAVES_STICK_DROP_CHANCE));
        return table.method_336(class_55.method_347().method_352(class_44.method_32448(1.0f))
                .conditionally(silkOrShears.invert()).method_351(sticks));
    }

    public class_5341.class_210 method_60390() { // createSilkTouchCondition
        class_2960 silkTouch = enchantment("silk_touch");
        return () -> class_5341.of("minecraft:match_tool", Json.obj("predicate", Json.obj("predicates", Json.obj("minecraft:enchantments",
                Json.arr(List.of(Json.obj("enchantments", silkTouch.toString(), "levels", Json.obj("min", 1))))))));
    }

    /** createWithShearsOrSilkTouchCondition */
    private class_5341.class_210 withSilkTouchOrShears() {
        class_5341.class_210 silkTouch = method_60390();
        return () -> {
            JsonArray terms = new JsonArray();
            terms.add(class_5341.of("minecraft:match_tool", Json.obj("predicate", Json.obj("items", "minecraft:shears"))).toJson());
            terms.add(silkTouch.build().toJson());
            return class_5341.of("minecraft:any_of", Json.obj("terms", terms));
        };
    }

    private class_5341.class_210 tableBonus(float[] chances) {
        class_2960 fortune = enchantment("fortune");
        JsonArray array = new JsonArray();
        for (float chance : chances) {
            array.add(chance);
        }
        return () -> class_5341.of("minecraft:table_bonus", Json.obj("chances", array, "enchantment", fortune.toString()));
    }

    /** A vanilla enchantment's id, looked up through the registries as the game does. */
    private class_2960 enchantment(String path) {
        class_5321<class_1887> key = class_5321.method_29179(class_7924.field_41265, class_2960.method_60656(path));
        return field_51845.<class_1887>method_46762(class_7924.field_41265).method_46747(key).method_40237().method_29177();
    }

    private static class_4559.class_4560 property(String name, String value) {
        return class_4559.class_4560.method_22523().exactMatch(name, value);
    }

    /** An item entry for a vanilla item the stand-in names by id only (flower pot, stick). */
    private static class_85.class_86<?> vanillaItem(String id) {
        return new VanillaItemEntry(id);
    }

    private static final class VanillaItemEntry extends class_85.class_86<VanillaItemEntry> {
        private final String id;

        VanillaItemEntry(String id) {
            this.id = id;
        }

        @Override
        protected VanillaItemEntry getThisBuilder() {
            return this;
        }

        @Override
        public class_79 build() {
            return new class_85(getConditions(), getFunctions()) {
                @Override
                public JsonElement toJson() {
                    return withConditionsAndFunctions(Json.obj("type", "minecraft:item", "name", id));
                }
            };
        }
    }
}

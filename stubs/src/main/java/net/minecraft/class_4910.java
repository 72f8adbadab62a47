/*
 * Writes block states and models for the mod's block shapes. Each blockstate's variant keys are
 * built here as literal strings, and its rotations come from fixed east- or north-based tables,
 * whereas the game builds both from the block's properties through its variant maps. Model files
 * go to field_22831 as they are uploaded and blockstates to field_22830, and each item given a
 * model here is reported to itemModelDone.
 */
package net.minecraft;

import com.github.taltanex.standin.datagen.Json;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Stand-in for Minecraft's BlockStateModelGenerator (data/client/BlockStateModelGenerator): writes block
 * states (to blockStateCollector) and block models (to modelCollector) for the block shapes the mod
 * uses: cubes, crosses and pots, logs and wood, slabs, stairs, walls, fences, gates, buttons, plates,
 * doors, trapdoors, signs and hanging signs. Item models it makes for blocks go to modelCollector too.
 */
public class class_4910 {
    public final Consumer<class_4917> field_22830; // blockStateCollector
    public final BiConsumer<class_2960, Supplier<JsonElement>> field_22831; // modelCollector
    private final Consumer<class_1792> itemModelDone;

    public class_4910(Consumer<class_4917> blockStateCollector, BiConsumer<class_2960, Supplier<JsonElement>> modelCollector,
                      Consumer<class_1792> itemModelDone) {
        this.field_22830 = blockStateCollector;
        this.field_22831 = modelCollector;
        this.itemModelDone = itemModelDone;
    }

    // --- block states ---------------------------------------------------------------------------

    /** A blockstate file from variant keys ("" for every state) to variants. */
    private void variants(class_2248 block, Map<String, class_4935> variants) {
        // No key is checked against the block's state properties here, whereas the game's
        // blockstate builder rejects a property that the block does not define.
        field_22830.accept(new class_4917() {
            @Override
            public class_2248 getBlock() {
                return block;
            }

            @Override
            public JsonElement get() {
                JsonObject json = new JsonObject();
                variants.forEach((key, variant) -> json.add(key, variant.toJson()));
                return Json.obj("variants", json);
            }
        });
    }

    private void singleton(class_2248 block, class_2960 model) {
        variants(block, Map.of("", class_4935.model(model)));
    }

    private void multipart(class_2248 block, JsonArray parts) {
        field_22830.accept(new class_4917() {
            @Override
            public class_2248 getBlock() {
                return block;
            }

            @Override
            public JsonElement get() {
                return Json.obj("multipart", parts);
            }
        });
    }

    private static JsonObject part(JsonObject when, class_4935 apply) {
        JsonObject json = Json.obj("apply", apply.toJson());
        if (when != null) {
            json.add("when", when);
        }
        return json;
    }

    private void axisRotated(class_2248 block, class_2960 vertical, class_2960 horizontal) {
        Map<String, class_4935> map = new LinkedHashMap<>();
        map.put("axis=x", class_4935.model(horizontal, 90, 90, false));
        map.put("axis=y", class_4935.model(vertical));
        map.put("axis=z", class_4935.model(horizontal, 90, 0, false));
        variants(block, map);
    }

    /** The y rotation that turns an east-facing model to face this way. */
    private static int fromEast(String facing) {
        return switch (facing) {
            case "east" -> 0;
            case "south" -> 90;
            case "west" -> 180;
            default -> 270;
        };
    }

    /** The y rotation that turns a north-facing model to face this way. */
    private static int fromNorth(String facing) {
        return fromEast(facing) + 90;
    }

    private static final List<String> HORIZONTAL = List.of("east", "north", "south", "west");

    // --- item models ----------------------------------------------------------------------------

    /** registerItemModel(item): a generated item model with the item's own texture. */
    private void itemModel(class_1792 item) {
        class_4943.field_22938.upload(class_4942.itemModelId(item), new class_4944().method_25868(class_4945.LAYER0, class_4944.getId(item)), field_22831);
        itemModelDone.accept(item);
    }

    /** registerItemModel(block): a generated item model with the block's texture. */
    private void itemModelFromBlockTexture(class_2248 block) {
        class_1792 item = block.method_8389();
        class_4943.field_22938.upload(class_4942.itemModelId(item), new class_4944().method_25868(class_4945.LAYER0, class_4944.getId(block, "")), field_22831);
        itemModelDone.accept(item);
    }

    /** registerParentedItemModel */
    private void parentedItemModel(class_2248 block, class_2960 parent) {
        // The game skips this step when the block's item is air, while this stub writes the model
        // under whatever item id the block gives.
        class_1792 item = block.method_8389();
        field_22831.accept(class_4942.itemModelId(item), class_4942.parented(parent));
        itemModelDone.accept(item);
    }

    // --- the generator's registrations ------------------------------------------------------------

    public void method_25641(class_2248 block) { // registerSimpleCubeAll
        method_25650(block);
    }

    public void method_25543(class_2248 block, class_2248 modelReference) { // registerStateWithModelReference
        singleton(block, class_4942.blockModelId(modelReference, ""));
    }

    public void method_25545(class_2248 plant, class_2248 flowerPot, class_4910.class_4913 tintType) { // registerFlowerPotPlant
        class_2960 cross = class_4942.block(tintType.crossModel, null, class_4945.CROSS)
                .upload(plant, new class_4944().method_25868(class_4945.CROSS, class_4944.getId(plant, "")), field_22831);
        singleton(plant, cross);
        itemModelFromBlockTexture(plant);
        class_2960 potted = class_4942.block(tintType.potModel, null, class_4945.PLANT)
                .upload(flowerPot, new class_4944().method_25868(class_4945.PLANT, class_4944.getId(plant, "")), field_22831);
        singleton(flowerPot, potted);
    }

    public class_4910.class_4912 method_25650(class_2248 block) { // registerCubeAllModelTexturePool
        class_4910.class_4912 pool = new class_4912(class_4944.all(block));
        class_2960 model = class_4942.block("cube_all", null, class_4945.field_23010).upload(block, pool.textures, field_22831);
        singleton(block, model);
        pool.baseModel = model;
        return pool;
    }

    public class_4910.class_4914 method_25676(class_2248 log) { // registerLog
        return new class_4914(new class_4944().method_25868(class_4945.SIDE, class_4944.getId(log, ""))
                .method_25868(class_4945.END, class_4944.getId(log, "_top")));
    }

    public void method_46190(class_2248 strippedLog, class_2248 hangingSign, class_2248 wallHangingSign) { // registerHangingSign
        class_2960 model = new class_4942(java.util.Optional.empty(), java.util.Optional.empty(), class_4945.field_23012)
                .upload(hangingSign, new class_4944().method_25868(class_4945.field_23012, class_4944.getId(strippedLog, "")), field_22831);
        singleton(hangingSign, model);
        singleton(wallHangingSign, model);
        itemModel(hangingSign.method_8389());
    }

    private void door(class_2248 door) {
        class_4944 textures = new class_4944().method_25868(class_4945.TOP, class_4944.getId(door, "_top"))
                .method_25868(class_4945.BOTTOM, class_4944.getId(door, "_bottom"));
        Map<String, class_2960> models = new LinkedHashMap<>();
        for (String half : List.of("bottom", "top")) {
            for (String side : List.of("left", "right")) {
                for (String open : List.of("", "_open")) {
                    String name = "door_" + half + "_" + side + open;
                    models.put(name, class_4942.block(name, "_" + half + "_" + side + open, class_4945.TOP, class_4945.BOTTOM)
                            .upload(door, textures, field_22831));
                }
            }
        }
        Map<String, class_4935> map = new LinkedHashMap<>();
        for (String facing : HORIZONTAL) {
            for (String half : List.of("lower", "upper")) {
                for (String hinge : List.of("left", "right")) {
                    for (boolean open : List.of(false, true)) {
                        String model = "door_" + (half.equals("lower") ? "bottom" : "top") + "_" + hinge + (open ? "_open" : "");
                        int y = fromEast(facing) + (!open ? 0 : hinge.equals("left") ? 90 : 270);
                        map.put("facing=" + facing + ",half=" + half + ",hinge=" + hinge + ",open=" + open,
                                class_4935.model(models.get(model), 0, y, false));
                    }
                }
            }
        }
        variants(door, map);
        itemModel(door.method_8389());
    }

    private void trapdoor(class_2248 trapdoor) {
        class_4944 textures = class_4944.of(class_4945.field_23011, trapdoor);
        class_2960 top = class_4942.block("template_orientable_trapdoor_top", "_top", class_4945.field_23011).upload(trapdoor, textures, field_22831);
        class_2960 bottom = class_4942.block("template_orientable_trapdoor_bottom", "_bottom", class_4945.field_23011).upload(trapdoor, textures, field_22831);
        class_2960 open = class_4942.block("template_orientable_trapdoor_open", "_open", class_4945.field_23011).upload(trapdoor, textures, field_22831);
        Map<String, class_4935> map = new LinkedHashMap<>();
        for (String facing : HORIZONTAL) {
            int y = fromNorth(facing);
            map.put("facing=" + facing + ",half=bottom,open=false", class_4935.model(bottom, 0, y, false));
            map.put("facing=" + facing + ",half=bottom,open=true", class_4935.model(open, 0, y, false));
            map.put("facing=" + facing + ",half=top,open=false", class_4935.model(top, 0, y, false));
            map.put("facing=" + facing + ",half=top,open=true", class_4935.model(open, 180, y + 180, false));
        }
        variants(trapdoor, map);
        parentedItemModel(trapdoor, bottom);
    }

    /** Stand-in for BlockStateModelGenerator$TintType: plain or tinted cross models. */
    public static enum class_4913 {
        field_22840("cross", "flower_pot_cross"), // NOT_TINTED
        TINTED("tinted_cross", "tinted_flower_pot_cross");

        final String crossModel;
        final String potModel;

        class_4913(String crossModel, String potModel) {
            this.crossModel = crossModel;
            this.potModel = potModel;
        }
    }

    /** Stand-in for BlockStateModelGenerator$BlockTexturePool: the base block's textures, reused by its shapes. */
    public class class_4912 {
        final class_4944 textures;
        class_2960 baseModel;

        class_4912(class_4944 textures) {
            this.textures = textures;
        }

        public class_4910.class_4912 method_33522(class_5794 family) { // family
            family.getVariants().forEach((variant, block) -> {
                switch (variant) {
                    case BUTTON -> button(block);
                    case DOOR -> door(block);
                    case FENCE -> fence(block);
                    case FENCE_GATE -> fenceGate(block);
                    case SIGN -> sign(block, family.getVariant(class_5794.Variant.WALL_SIGN));
                    // The game's texture pool has no handler for a wall sign, which it reaches
                    // only through the family's sign, while this stub throws when a family has a
                    // wall sign but no sign.
                    case WALL_SIGN -> {
                        if (family.getVariant(class_5794.Variant.SIGN) == null) {
                            throw new IllegalStateException("A wall sign without a sign in the family of " + family.method_33469());
                        }
                    }
                    case SLAB -> method_25724(block);
                    case STAIRS -> method_25725(block);
                    case PRESSURE_PLATE -> pressurePlate(block);
                    case TRAPDOOR -> trapdoor(block);
                    case WALL -> method_25720(block);
                }
            });
            return this;
        }

        public class_4910.class_4912 method_25724(class_2248 slab) { // slab
            class_2960 bottom = class_4942.block("slab", null, class_4945.BOTTOM, class_4945.TOP, class_4945.SIDE).upload(slab, textures, field_22831);
            class_2960 top = class_4942.block("slab_top", "_top", class_4945.BOTTOM, class_4945.TOP, class_4945.SIDE).upload(slab, textures, field_22831);
            Map<String, class_4935> map = new LinkedHashMap<>();
            map.put("type=bottom", class_4935.model(bottom));
            map.put("type=double", class_4935.model(baseModel));
            map.put("type=top", class_4935.model(top));
            variants(slab, map);
            return this;
        }

        public class_4910.class_4912 method_25725(class_2248 stairs) { // stairs
            class_2960 inner = class_4942.block("inner_stairs", "_inner", class_4945.BOTTOM, class_4945.TOP, class_4945.SIDE).upload(stairs, textures, field_22831);
            class_2960 straight = class_4942.block("stairs", null, class_4945.BOTTOM, class_4945.TOP, class_4945.SIDE).upload(stairs, textures, field_22831);
            class_2960 outer = class_4942.block("outer_stairs", "_outer", class_4945.BOTTOM, class_4945.TOP, class_4945.SIDE).upload(stairs, textures, field_22831);
            Map<String, class_4935> map = new LinkedHashMap<>();
            for (String facing : HORIZONTAL) {
                for (String half : List.of("bottom", "top")) {
                    for (String shape : List.of("inner_left", "inner_right", "outer_left", "outer_right", "straight")) {
                        class_2960 model = shape.startsWith("inner") ? inner : shape.startsWith("outer") ? outer : straight;
                        int y = fromEast(facing);
                        boolean top = half.equals("top");
                        if (!shape.equals("straight")) {
                            boolean left = shape.endsWith("left");
                            if (!top && left) {
                                y -= 90;
                            } else if (top && !left) {
                                y += 90;
                            }
                        }
                        int x = top ? 180 : 0;
                        boolean rotated = x != 0 || Math.floorMod(y, 360) != 0;
                        map.put("facing=" + facing + ",half=" + half + ",shape=" + shape, class_4935.model(model, x, y, rotated));
                    }
                }
            }
            variants(stairs, map);
            return this;
        }

        public class_4910.class_4912 method_25720(class_2248 wall) { // wall
            class_2960 post = class_4942.block("template_wall_post", "_post", class_4945.WALL).upload(wall, textures, field_22831);
            class_2960 side = class_4942.block("template_wall_side", "_side", class_4945.WALL).upload(wall, textures, field_22831);
            class_2960 tall = class_4942.block("template_wall_side_tall", "_side_tall", class_4945.WALL).upload(wall, textures, field_22831);
            class_2960 inventory = class_4942.block("wall_inventory", "_inventory", class_4945.WALL).upload(wall, textures, field_22831);
            JsonArray parts = new JsonArray();
            parts.add(part(Json.obj("up", "true"), class_4935.model(post)));
            for (String direction : List.of("north", "east", "south", "west")) {
                int y = fromNorth(direction);
                parts.add(part(Json.obj(direction, "low"), class_4935.model(side, 0, y, true)));
                parts.add(part(Json.obj(direction, "tall"), class_4935.model(tall, 0, y, true)));
            }
            multipart(wall, parts);
            parentedItemModel(wall, inventory);
            return this;
        }

        private void fence(class_2248 fence) {
            class_2960 post = class_4942.block("fence_post", "_post", class_4945.field_23011).upload(fence, textures, field_22831);
            class_2960 side = class_4942.block("fence_side", "_side", class_4945.field_23011).upload(fence, textures, field_22831);
            class_2960 inventory = class_4942.block("fence_inventory", "_inventory", class_4945.field_23011).upload(fence, textures, field_22831);
            JsonArray parts = new JsonArray();
            parts.add(part(null, class_4935.model(post)));
            for (String direction : List.of("north", "east", "south", "west")) {
                parts.add(part(Json.obj(direction, "true"), class_4935.model(side, 0, fromNorth(direction), true)));
            }
            multipart(fence, parts);
            parentedItemModel(fence, inventory);
        }

        private void fenceGate(class_2248 gate) {
            class_2960 closed = class_4942.block("template_fence_gate", null, class_4945.field_23011).upload(gate, textures, field_22831);
            class_2960 open = class_4942.block("template_fence_gate_open", "_open", class_4945.field_23011).upload(gate, textures, field_22831);
            class_2960 wall = class_4942.block("template_fence_gate_wall", "_wall", class_4945.field_23011).upload(gate, textures, field_22831);
            class_2960 wallOpen = class_4942.block("template_fence_gate_wall_open", "_wall_open", class_4945.field_23011).upload(gate, textures, field_22831);
            Map<String, class_4935> map = new LinkedHashMap<>();
            for (String facing : HORIZONTAL) {
                int y = fromNorth(facing) + 180;
                for (boolean inWall : List.of(false, true)) {
                    for (boolean isOpen : List.of(false, true)) {
                        class_2960 model = inWall ? (isOpen ? wallOpen : wall) : (isOpen ? open : closed);
                        map.put("facing=" + facing + ",in_wall=" + inWall + ",open=" + isOpen, class_4935.model(model, 0, y, true));
                    }
                }
            }
            variants(gate, map);
        }

        private void button(class_2248 button) {
            class_2960 up = class_4942.block("button", null, class_4945.field_23011).upload(button, textures, field_22831);
            class_2960 pressed = class_4942.block("button_pressed", "_pressed", class_4945.field_23011).upload(button, textures, field_22831);
            class_2960 inventory = class_4942.block("button_inventory", "_inventory", class_4945.field_23011).upload(button, textures, field_22831);
            Map<String, class_4935> map = new LinkedHashMap<>();
            for (String face : List.of("ceiling", "floor", "wall")) {
                for (String facing : HORIZONTAL) {
                    for (boolean powered : List.of(false, true)) {
                        int x = face.equals("floor") ? 0 : face.equals("wall") ? 90 : 180;
                        int y = face.equals("ceiling") ? fromNorth(facing) + 180 : fromNorth(facing);
                        map.put("face=" + face + ",facing=" + facing + ",powered=" + powered,
                                class_4935.model(powered ? pressed : up, x, y, face.equals("wall")));
                    }
                }
            }
            variants(button, map);
            parentedItemModel(button, inventory);
        }

        private void pressurePlate(class_2248 plate) {
            class_2960 up = class_4942.block("pressure_plate_up", null, class_4945.field_23011).upload(plate, textures, field_22831);
            class_2960 down = class_4942.block("pressure_plate_down", "_down", class_4945.field_23011).upload(plate, textures, field_22831);
            Map<String, class_4935> map = new LinkedHashMap<>();
            map.put("powered=false", class_4935.model(up));
            map.put("powered=true", class_4935.model(down));
            variants(plate, map);
        }

        private void sign(class_2248 sign, class_2248 wallSign) {
            if (wallSign == null) {
                throw new IllegalStateException("A sign without a wall sign: " + sign);
            }
            class_2960 model = new class_4942(java.util.Optional.empty(), java.util.Optional.empty(), class_4945.field_23012)
                    .upload(sign, textures, field_22831);
            singleton(sign, model);
            singleton(wallSign, model);
            itemModel(sign.method_8389());
        }
    }

    /** Stand-in for BlockStateModelGenerator$LogTexturePool: a log's side and end textures. */
    public class class_4914 {
        private final class_4944 textures;

        class_4914(class_4944 textures) {
            this.textures = textures;
        }

        public class_4910.class_4914 method_25730(class_2248 log) { // log
            class_2960 vertical = class_4942.block("cube_column", null, class_4945.END, class_4945.SIDE).upload(log, textures, field_22831);
            class_2960 horizontal = class_4942.block("cube_column_horizontal", "_horizontal", class_4945.END, class_4945.SIDE)
                    .upload(log, textures, field_22831);
            axisRotated(log, vertical, horizontal);
            return this;
        }

        public class_4910.class_4914 method_25728(class_2248 wood) { // wood
            class_4944 woodTextures = textures.copyAndAdd(class_4945.END, textures.getTexture(class_4945.SIDE));
            class_2960 model = class_4942.block("cube_column", null, class_4945.END, class_4945.SIDE).upload(wood, woodTextures, field_22831);
            axisRotated(wood, model, model);
            return this;
        }
    }
}

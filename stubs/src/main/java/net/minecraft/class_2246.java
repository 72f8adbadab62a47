/*
 * Block entity types for the dispenser, hopper and brewing stand are registered beside their
 * blocks here, where Minecraft keeps them in its BlockEntityType class.
 */
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.registry.FabricBrewingRecipeRegistryBuilder;

/**
 * Stand-in for Minecraft's Blocks (block/Blocks): the vanilla blocks the mod and the stand-in use,
 * registered under their vanilla ids when this class loads, and the helpers the mod calls to make
 * logs, wooden buttons and flower pots. Kinds of block the game has its own classes for, and the mod
 * never names, are nested here (air, a facing block, path/farmland, fire, cauldrons, flower pot,
 * button, dispenser, hopper, brewing stand and their container block entity).
 */
public class class_2246 {
    public static final class_2248 field_10124 = register("air", new AirBlock(class_4970.class_2251.method_9637().method_51371().method_9634().method_42327().air())); // AIR
    public static final class_2248 STONE = register("stone", new class_2248(class_4970.class_2251.method_9637().method_31710(class_3620.STONE_GRAY)
            .method_51368(class_2766.field_12653).method_29292().method_9629(1.5F, 6.0F)));
    public static final class_2248 field_10219 = register("grass_block", new class_2248(class_4970.class_2251.method_9637().method_31710(class_3620.field_15999)
            .method_9632(0.6F).method_9626(class_2498.field_11535))); // GRASS_BLOCK
    public static final class_2248 field_10566 = register("dirt", new class_2248(class_4970.class_2251.method_9637().method_31710(class_3620.field_16000)
            .method_9632(0.5F).method_9626(class_2498.GRAVEL))); // DIRT
    public static final class_2248 field_10253 = register("coarse_dirt", new class_2248(class_4970.class_2251.method_9637().method_31710(class_3620.field_16000)
            .method_9632(0.5F).method_9626(class_2498.GRAVEL))); // COARSE_DIRT
    public static final class_2248 field_28685 = register("rooted_dirt", new class_2248(class_4970.class_2251.method_9637().method_31710(class_3620.field_16000)
            .method_9632(0.5F).method_9626(class_2498.ROOTED_DIRT))); // ROOTED_DIRT
    /**
     * Only the shape is copied: unlike Minecraft's DirtPathBlock, this path never turns to dirt
     * when a solid block is placed on it.
     */
    public static final class_2248 field_10194 = register("dirt_path", new ShapedBlock(class_2248.method_9541(0, 0, 0, 16, 15, 16),
            class_4970.class_2251.method_9637().method_31710(class_3620.field_16000).method_9632(0.65F).method_9626(class_2498.field_11535))); // DIRT_PATH
    public static final class_2248 field_10362 = register("farmland", new FarmlandBlock(class_4970.class_2251.method_9637().method_31710(class_3620.field_16000)
            .method_9640().method_9632(0.6F).method_9626(class_2498.GRAVEL))); // FARMLAND
    public static final class_2248 field_9987 = register("bedrock", new class_2248(class_4970.class_2251.method_9637().method_31710(class_3620.STONE_GRAY)
            .method_51368(class_2766.field_12653).method_9629(-1.0F, 3600000.0F).method_42327().method_26235(class_2246::method_26114))); // BEDROCK
    public static final class_2248 OAK_PLANKS = register("oak_planks", new class_2248(class_4970.class_2251.method_9637().method_31710(class_3620.OAK_TAN)
            .method_51368(class_2766.field_12651).method_9629(2.0F, 3.0F).method_9626(class_2498.field_11547).method_50013()));
    public static final class_2248 field_10563 = register("oak_stairs", new class_2510(OAK_PLANKS.method_9564(), class_4970.class_2251.method_9630(OAK_PLANKS))); // OAK_STAIRS
    public static final class_2248 field_10382 = register("water", new class_2404(class_3612.field_15910, class_4970.class_2251.method_9637()
            .method_31710(class_3620.WATER_BLUE).method_51371().method_9634().method_9632(100.0F).method_50012(class_3619.field_15971)
            .method_42327().method_51177().method_9626(class_2498.field_44608))); // WATER
    public static final class_2248 LAVA = register("lava", new class_2404(class_3612.field_15908, class_4970.class_2251.method_9637()
            .method_31710(class_3620.BRIGHT_RED).method_51371().method_9634().method_9640().method_9632(100.0F).luminance(state -> 15)
            .method_50012(class_3619.field_15971).method_42327().method_51177().method_9626(class_2498.field_44608)));
    public static final class_2248 GLASS = register("glass", new class_2248(class_4970.class_2251.method_9637().method_51368(class_2766.HAT)
            .method_9632(0.3F).method_9626(class_2498.GLASS).method_22488().method_26235(class_2246::method_26114)
            .method_26236(class_2246::method_26122).method_26243(class_2246::method_26122).method_26245(class_2246::method_26122)));
    /**
     * A plain block here, so it never melts in bright light or leaves water when broken, both of
     * which Minecraft's IceBlock does.
     */
    public static final class_2248 field_10295 = register("ice", new class_2248(class_4970.class_2251.method_9637().method_31710(class_3620.PALE_PURPLE)
            .method_9628(0.98F).method_9640().method_9632(0.5F).method_9626(class_2498.GLASS).method_22488())); // ICE
    public static final class_2248 field_10147 = register("carved_pumpkin", new FacingBlock(class_4970.class_2251.method_9637().method_31710(class_3620.ORANGE)
            .method_9632(1.0F).method_9626(class_2498.field_11547))); // CARVED_PUMPKIN
    public static final class_2248 field_10009 = register("jack_o_lantern", new FacingBlock(class_4970.class_2251.method_9637().method_31710(class_3620.ORANGE)
            .method_9632(1.0F).method_9626(class_2498.field_11547).luminance(state -> 15))); // JACK_O_LANTERN
    /**
     * A fixed upright shape; Minecraft's chain has an axis property and waterlogging and turns its
     * shape with the axis.
     */
    public static final class_2248 CHAIN = register("chain", new ShapedBlock(class_2248.method_9541(6.5, 0, 6.5, 9.5, 16, 9.5),
            class_4970.class_2251.method_9637().method_51369().method_29292().method_9629(5.0F, 6.0F).method_9626(class_2498.CHAIN).method_22488()));
    public static final class_2248 FIRE = register("fire", new FireBlock(1.0F, class_4970.class_2251.method_9637().method_31710(class_3620.BRIGHT_RED)
            .method_51371().method_9634().method_9618().luminance(state -> 15).method_9626(class_2498.field_44608).method_50012(class_3619.field_15971).method_42327()));
    public static final class_2248 SOUL_FIRE = register("soul_fire", new FireBlock(2.0F, class_4970.class_2251.method_9637().method_31710(class_3620.LIGHT_BLUE)
            .method_51371().method_9634().method_9618().luminance(state -> 10).method_9626(class_2498.field_44608).method_50012(class_3619.field_15971).method_42327()));
    public static final class_2248 CAMPFIRE = register("campfire", new class_3922(true, 1, class_4970.class_2251.method_9637().method_31710(class_3620.OAK_TAN)
            .method_51368(class_2766.field_12651).method_9632(2.0F).method_9626(class_2498.field_11547)
            .luminance(state -> state.method_11654(class_3922.LIT) ? 15 : 0).method_22488().method_50013()));
    public static final class_2248 field_10593 = register("cauldron", new EmptyCauldronBlock(class_4970.class_2251.method_9637().method_31710(class_3620.STONE_GRAY)
            .method_29292().method_9632(2.0F).method_22488())); // CAULDRON
    public static final class_2248 field_27097 = register("water_cauldron", new class_5556(class_1959.class_1963.field_9384, class_5620.WATER_CAULDRON_BEHAVIOR,
            class_4970.class_2251.method_9630(field_10593))); // WATER_CAULDRON
    public static final class_2248 LAVA_CAULDRON = register("lava_cauldron", new LavaCauldronBlock(class_4970.class_2251.method_9630(field_10593).luminance(state -> 15)));
    public static final class_2248 FLOWER_POT = register("flower_pot", new FlowerPotBlock(field_10124, class_4970.class_2251.method_9637()
            .method_9618().method_22488().method_50012(class_3619.field_15971)));
    /**
     * Shape and light only; Minecraft's sculk sensors, the calibrated one too, have phase, power
     * and waterlogged properties and listen for vibrations, none of which exist here.
     */
    public static final class_2248 field_28108 = register("sculk_sensor", new ShapedBlock(class_2248.method_9541(0, 0, 0, 16, 8, 16),
            class_4970.class_2251.method_9637().method_31710(class_3620.CYAN).method_9632(1.5F).method_9626(class_2498.SCULK_SENSOR).luminance(state -> 1))); // SCULK_SENSOR
    public static final class_2248 field_43231 = register("calibrated_sculk_sensor", new ShapedBlock(class_2248.method_9541(0, 0, 0, 16, 8, 16),
            class_4970.class_2251.method_9630(field_28108))); // CALIBRATED_SCULK_SENSOR
    public static final class_2248 field_10107 = register("white_concrete", concrete(class_3620.WHITE)); // WHITE_CONCRETE
    public static final class_2248 field_10242 = register("light_blue_concrete", concrete(class_3620.LIGHT_BLUE)); // LIGHT_BLUE_CONCRETE
    public static final class_2248 field_10172 = register("light_gray_concrete", concrete(class_3620.LIGHT_GRAY)); // LIGHT_GRAY_CONCRETE

    private static class_2248 concrete(class_3620 color) {
        return new class_2248(class_4970.class_2251.method_9637().method_31710(color).method_51368(class_2766.field_12653).method_29292().method_9632(1.8F));
    }

    public static final class_2248 WHEAT = register("wheat", new CropBlock(class_4970.class_2251.method_9637().method_9634().method_9618()));
    public static final class_2248 DISPENSER = register("dispenser", new DispenserBlock(class_4970.class_2251.method_9637()
            .method_31710(class_3620.STONE_GRAY).method_29292().method_9632(3.5F)));
    public static final class_2591<ContainerBlockEntity> DISPENSER_ENTITY = class_2378.method_10230(class_7923.field_41181,
            class_2960.method_60656("dispenser"), new class_2591<>((pos, state) -> new ContainerBlockEntity(class_2246.DISPENSER_ENTITY, pos, state, 9,
                    "container.dispenser", class_3917.field_18664), java.util.Set.of(DISPENSER), null));
    public static final class_2248 HOPPER = register("hopper", new HopperBlock(class_4970.class_2251.method_9637()
            .method_31710(class_3620.STONE_GRAY).method_29292().method_9629(3.0F, 4.8F).method_22488()));
    public static final class_2591<HopperBlock.Contents> HOPPER_ENTITY = class_2378.method_10230(class_7923.field_41181,
            class_2960.method_60656("hopper"), new class_2591<>(HopperBlock.Contents::new, java.util.Set.of(HOPPER), null));
    public static final class_2248 BREWING_STAND = register("brewing_stand", new BrewingStandBlock(class_4970.class_2251.method_9637()
            .method_31710(class_3620.STONE_GRAY).method_29292().method_9632(0.5F).luminance(state -> 1).method_22488()));
    public static final class_2591<BrewingStandBlock.Contents> BREWING_STAND_ENTITY = class_2378.method_10230(class_7923.field_41181,
            class_2960.method_60656("brewing_stand"), new class_2591<>(BrewingStandBlock.Contents::new, java.util.Set.of(BREWING_STAND), null));

    private static <T extends class_2248> T register(String id, T block) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60656(id), block);
    }

    // ---- predicates the mod passes to block settings ----

    public static Boolean method_26114(class_2680 state, class_1922 world, class_2338 pos, class_1299<?> type) { // never
        return false;
    }

    public static boolean method_26122(class_2680 state, class_1922 world, class_2338 pos) { // never
        return false;
    }

    /** Only ocelots and parrots spawn on leaves. */
    public static Boolean method_26126(class_2680 state, class_1922 world, class_2338 pos, class_1299<?> type) { // canSpawnOnLeaves
        // Compares only the path of the entity type's id, so an ocelot or parrot of any namespace
        // passes; Minecraft compares with its two entity types directly.
        class_2960 id = class_7923.field_41177.method_47983(type).method_40230().map(class_5321::method_29177).orElse(null);
        return id != null && (id.getPath().equals("ocelot") || id.getPath().equals("parrot"));
    }

    // ---- factories the mod calls ----

    /** A log: a pillar block, topColor on its ends (axis y) and sideColor otherwise; bass, strength 2, wood sounds, burnable. */
    public static class_2248 method_26117(class_3620 topMapColor, class_3620 sideMapColor) { // createLogBlock
        return new class_2465(class_4970.class_2251.method_9637()
                .mapColor(state -> state.method_11654(class_2465.AXIS) == class_2741.Axis.Y ? topMapColor : sideMapColor)
                .method_51368(class_2766.field_12651).method_9632(2.0F).method_9626(class_2498.field_11547).method_50013());
    }

    /** A wooden button of the set: pressed for 30 ticks, no collision, strength 0.5. */
    public static class_2248 method_45451(class_8177 blockSetType) { // createWoodenButtonBlock
        return new ButtonBlock(blockSetType, 30, class_4970.class_2251.method_9637().method_9634().method_9632(0.5F).method_50012(class_3619.field_15971));
    }

    /** A flower pot holding the block. */
    public static class_2248 method_50000(class_2248 flower) { // createFlowerPotBlock
        return new FlowerPotBlock(flower, class_4970.class_2251.method_9637().method_9618().method_22488().method_50012(class_3619.field_15971));
    }

    // ---- block kinds without a class of their own here ----

    /** Stand-in for AirBlock: no shape at all. */
    public static class AirBlock extends class_2248 {
        public AirBlock(class_4970.class_2251 settings) {
            super(settings);
        }

        @Override
        protected class_2464 method_9604(class_2680 state) {
            return class_2464.field_11455;
        }

        @Override
        protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
            return class_259.method_1073();
        }
    }

    /** A block with one fixed shape. */
    public static class ShapedBlock extends class_2248 {
        private final class_265 shape;

        public ShapedBlock(class_265 shape, class_4970.class_2251 settings) {
            super(settings);
            this.shape = shape;
        }

        @Override
        protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
            return shape;
        }
    }

    /** Stand-in for CarvedPumpkinBlock and the like: faces away from the player who placed it. */
    public static class FacingBlock extends class_2383 {
        /**
         * Unlike Minecraft's CarvedPumpkinBlock, placing this never looks for a snow golem or iron
         * golem pattern to spawn.
         */
        public FacingBlock(class_4970.class_2251 settings) {
            super(settings);
            this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
        }

        @Override
        protected MapCodec<? extends class_2383> method_53969() {
            return method_54094(FacingBlock::new);
        }

        @Override
        protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
            builder.method_11667(FACING);
        }

        @Override
        public class_2680 method_9605(class_1750 context) {
            return method_9564().method_11657(FACING, context.method_8042().method_10153());
        }
    }

    /** Stand-in for FarmlandBlock: 15 pixels high, MOISTURE 0-7, turns to dirt when a full block is put on it. */
    public static class FarmlandBlock extends class_2248 {
        public static final class_2758 MOISTURE = class_2741.MOISTURE;

        public FarmlandBlock(class_4970.class_2251 settings) {
            super(settings);
            this.method_9590(this.field_10647.method_11664().method_11657(MOISTURE, 0));
        }

        @Override
        protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
            builder.method_11667(MOISTURE);
        }

        @Override
        protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
            return class_2248.method_9541(0, 0, 0, 16, 15, 16);
        }

        @Override
        protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
            // Turns to dirt at once, where Minecraft schedules a tick first; MOISTURE is never
            // changed here and nothing tramples this farmland, unlike Minecraft's.
            if (direction == class_2350.field_11036 && neighborState.isSolid() && !(neighborState.method_26204() instanceof class_2261)) {
                return field_10566.method_9564();
            }
            return state;
        }
    }

    /**
     * Stand-in for FireBlock and SoulFireBlock: needs a solid block under it, goes out when that is gone. An entity
     * inside burns (alight for 8 seconds once it is out) and takes the fire's damage (soul fire's is 2).
     */
    public static class FireBlock extends class_2248 {
        /**
         * This fire has no age and never spreads or burns out, unlike Minecraft's fire.
         */
        private final float damage;

        public FireBlock(float damage, class_4970.class_2251 settings) {
            super(settings);
            this.damage = damage;
        }

        @Override
        protected void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
            if (!entity.isFireImmune()) {
                // Sets 8 seconds of fire on every call, where Minecraft adds to the entity's fire
                // ticks and sets the 8 seconds only when those reach zero.
                entity.setOnFireFor(8.0F);
            }
            entity.method_5643(world.method_48963().inFire(), damage);
        }

        @Override
        protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
            return class_2248.method_9541(0, 0, 0, 16, 1, 16);
        }

        @Override
        protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
            class_2338 down = pos.method_10074();
            // Any block with a full solid top holds it; Minecraft's fire may also sit beside
            // flammable blocks, and its soul fire needs a soul fire base block below.
            return world.method_8320(down).method_26206(world, down, class_2350.field_11036);
        }

        @Override
        protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
            return state.canPlaceAt(world, pos) ? state : field_10124.method_9564();
        }
    }

    /** Stand-in for CauldronBlock: the empty cauldron. */
    public static class EmptyCauldronBlock extends class_2275 {
        public EmptyCauldronBlock(class_4970.class_2251 settings) {
            super(settings, class_5620.field_27775);
        }

        @Override
        protected MapCodec<? extends class_2275> method_53969() {
            return method_54094(EmptyCauldronBlock::new);
        }

        @Override
        public boolean isFull(class_2680 state) {
            return false;
        }

        @Override
        protected boolean method_32765(class_3611 fluid) {
            return true;
        }
    }

    /** Stand-in for LavaCauldronBlock: always full of lava. */
    public static class LavaCauldronBlock extends class_2275 {
        public LavaCauldronBlock(class_4970.class_2251 settings) {
            super(settings, class_5620.LAVA_CAULDRON_BEHAVIOR);
        }

        @Override
        protected MapCodec<? extends class_2275> method_53969() {
            return method_54094(LavaCauldronBlock::new);
        }

        @Override
        public boolean isFull(class_2680 state) {
            return true;
        }

        @Override
        protected double getFluidHeight(class_2680 state) {
            return 0.9375;
        }
    }

    /**
     * Stand-in for FlowerPotBlock: a pot holding one plant. Using an empty pot with a plant that has a
     * potted form puts it in; using a filled pot gives the plant back and leaves an empty pot.
     */
    public static class FlowerPotBlock extends class_2248 {
        private static final Map<class_2248, class_2248> CONTENT_TO_POTTED = new HashMap<>();
        private final class_2248 content;

        public FlowerPotBlock(class_2248 content, class_4970.class_2251 settings) {
            super(settings);
            this.content = content;
            CONTENT_TO_POTTED.put(content, this);
        }

        public class_2248 getContent() {
            return content;
        }

        private boolean isEmpty() {
            return content == field_10124;
        }

        @Override
        protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
            return class_2248.method_9541(5, 0, 5, 11, 6, 11);
        }

        @Override
        protected class_1269 onUseWithItem(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
            class_2248 potted = stack.method_7909() instanceof class_1747 blockItem ? CONTENT_TO_POTTED.get(blockItem.method_7711()) : null;
            if (potted == null || potted == FLOWER_POT || !isEmpty()) {
                return class_1269.field_5811;
            }
            // Minecraft also emits a block-change game event and raises the potted-flower
            // statistic here; neither happens in this pot.
            world.method_8652(pos, potted.method_9564(), 3);
            stack.method_57008(1, player);
            return class_1269.method_29236(world.field_9236);
        }

        @Override
        protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
            if (isEmpty()) {
                return class_1269.field_21466;
            }
            class_1799 plant = new class_1799(content);
            if (!player.method_31548().method_7394(plant)) {
                player.method_7328(plant, false);
            }
            world.method_8652(pos, FLOWER_POT.method_9564(), 3);
            return class_1269.method_29236(world.field_9236);
        }

        @Override
        protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
            return direction == class_2350.field_11033 && !neighborState.method_26206(world, neighborPos, class_2350.field_11036)
                    ? field_10124.method_9564() : state;
        }
    }

    /**
     * Stand-in for ButtonBlock: FACE (floor, wall, ceiling), FACING, POWERED. Pressing powers it for
     * pressTicks with the set's click-on sound; the scheduled tick releases it (click-off).
     */
    public static class ButtonBlock extends class_2248 {
        public static final class_2754<class_2741.BlockFace> FACE = class_2741.BLOCK_FACE;
        public static final class_2753 FACING = class_2741.field_12481;
        public static final class_2746 POWERED = class_2741.POWERED;
        private final class_8177 blockSetType;
        private final int pressTicks;

        public ButtonBlock(class_8177 blockSetType, int pressTicks, class_4970.class_2251 settings) {
            super(settings.method_9626(blockSetType.soundType()));
            this.blockSetType = blockSetType;
            this.pressTicks = pressTicks;
            this.method_9590(this.field_10647.method_11664().method_11657(FACE, class_2741.BlockFace.WALL)
                    .method_11657(FACING, class_2350.field_11043).method_11657(POWERED, false));
        }

        public class_8177 getBlockSetType() {
            return blockSetType;
        }

        @Override
        protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
            builder.method_11667(FACE, FACING, POWERED);
        }

        @Override
        public class_2680 method_9605(class_1750 context) {
            // The face is set straight from the context's side with no check that the button can
            // attach there; Minecraft's wall-mounted blocks try the placement directions in turn
            // and keep the first that can hold it.
            class_2350 side = context.method_8038();
            if (side == class_2350.field_11036) {
                return method_9564().method_11657(FACE, class_2741.BlockFace.FLOOR).method_11657(FACING, context.method_8042());
            }
            if (side == class_2350.field_11033) {
                return method_9564().method_11657(FACE, class_2741.BlockFace.CEILING).method_11657(FACING, context.method_8042());
            }
            return method_9564().method_11657(FACE, class_2741.BlockFace.WALL).method_11657(FACING, side);
        }

        private static class_2350 attachedDirection(class_2680 state) {
            return switch (state.method_11654(FACE)) {
                case FLOOR -> class_2350.field_11033;
                case CEILING -> class_2350.field_11036;
                default -> state.method_11654(FACING).method_10153();
            };
        }

        @Override
        protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
            class_2350 dir = attachedDirection(state);
            class_2338 on = pos.method_10093(dir);
            return world.method_8320(on).method_26206(world, on, dir.method_10153());
        }

        @Override
        protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
            return direction == attachedDirection(state) && !state.canPlaceAt(world, pos) ? field_10124.method_9564() : state;
        }

        @Override
        protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
            double depth = state.method_11654(POWERED) ? 1 : 2;
            return switch (state.method_11654(FACE)) {
                // Floor and ceiling shapes ignore FACING here, where Minecraft turns them with the
                // facing axis.
                case FLOOR -> class_2248.method_9541(5, 0, 6, 11, depth, 10);
                case CEILING -> class_2248.method_9541(5, 16 - depth, 6, 11, 16, 10);
                default -> switch (state.method_11654(FACING)) {
                    case field_11035 -> class_2248.method_9541(5, 6, 0, 11, 10, depth);
                    case field_11039 -> class_2248.method_9541(16 - depth, 6, 5, 16, 10, 11);
                    case field_11034 -> class_2248.method_9541(0, 6, 5, depth, 10, 11);
                    default -> class_2248.method_9541(5, 6, 16 - depth, 11, 10, 16);
                };
            };
        }

        @Override
        protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
            if (state.method_11654(POWERED)) {
                return class_1269.field_21466;
            }
            // Only the button's own position is updated; Minecraft's button also updates the
            // neighbours of the block it is attached to and emits a block-activate game event.
            world.method_8652(pos, state.method_11657(POWERED, true), 3);
            world.method_8396(player, pos, blockSetType.buttonClickOn(), class_3419.field_15245, 1.0F, 1.0F);
            world.method_39279(pos, this, pressTicks);
            return class_1269.method_29236(world.field_9236);
        }

        @Override
        protected int getWeakRedstonePower(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
            // Weak power to every side only; Minecraft's button also gives strong power 15 to the
            // block behind it, which then powers that block's neighbours.
            return state.method_11654(POWERED) ? 15 : 0;
        }

        @Override
        protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
            // Releases whenever the tick comes; Minecraft keeps a wooden button pressed while an
            // arrow touches it and updates the attached block's neighbours on release.
            if (state.method_11654(POWERED)) {
                world.method_8652(pos, state.method_11657(POWERED, false), 3);
                world.method_8396(null, pos, blockSetType.buttonClickOff(), class_3419.field_15245, 1.0F, 1.0F);
            }
        }
    }

    /**
     * Stand-in for DispenserBlock: nine slots; when a neighbour powers it, 4 ticks later it shoots one item of a
     * random filled slot - a projectile item (ProjectileItem) as the entity its createEntity makes, 0.7 out along
     * FACING at speed 1.1 and spread 6 - with the dispense sound and smoke; anything else (not shot here) fails.
     */
    public static class DispenserBlock extends ContainerBlock {
        public static final class_2753 FACING = class_2741.FACING;
        public static final class_2746 TRIGGERED = class_2746.method_11825("triggered");

        public DispenserBlock(class_4970.class_2251 settings) {
            super(settings);
            this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043).method_11657(TRIGGERED, false));
        }

        @Override
        protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
            builder.method_11667(FACING, TRIGGERED);
        }

        @Override
        public class_2680 method_9605(class_1750 context) {
            return method_9564().method_11657(FACING, context.getPlayerLookDirection().method_10153());
        }

        @Override
        public class_2586 method_10123(class_2338 pos, class_2680 state) {
            return DISPENSER_ENTITY.instantiate(pos, state);
        }

        @Override
        protected void neighborUpdate(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos) {
            // Only power at the dispenser itself counts; Minecraft's dispenser also fires when the
            // block above it is powered.
            boolean powered = world.isReceivingRedstonePower(pos);
            if (powered != state.method_11654(TRIGGERED)) {
                if (powered) {
                    world.method_39279(pos, this, 4);
                }
                world.method_8652(pos, state.method_11657(TRIGGERED, powered), 2);
            }
        }

        @Override
        protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
            if (!(world.method_8321(pos) instanceof ContainerBlockEntity contents)) {
                return;
            }
            java.util.List<Integer> filled = new java.util.ArrayList<>();
            for (int i = 0; i < contents.method_5439(); i++) {
                if (!contents.method_5438(i).method_7960()) {
                    filled.add(i);
                }
            }
            class_1799 stack = filled.isEmpty() ? class_1799.field_8037 : contents.method_5438(filled.get(random.method_43048(filled.size())));
            // Other items are never dispensed here; Minecraft drops them or runs their own
            // dispense behaviour.
            if (!(stack.method_7909() instanceof class_9463 projectileItem)) {
                world.method_20290(1001, pos, 0);
                return;
            }
            // Offset 0.7, speed 1.1 and spread 6 are the same for every item here, where Minecraft
            // reads them from each item's projectile settings, so some items fly otherwise there.
            class_2350 facing = state.method_11654(FACING);
            class_243 at = class_243.method_24953(pos).method_1031(facing.method_10148() * 0.7, facing.getOffsetY() * 0.7, facing.method_10165() * 0.7);
            class_1676 projectile = projectileItem.method_58648(world, at, stack, facing);
            projectile.setVelocity(facing.method_10148(), facing.getOffsetY(), facing.method_10165(), 1.1F, 6.0F);
            world.method_8649(projectile);
            stack.method_7934(1);
            world.method_20290(1002, pos, 0);
            world.method_20290(2000, pos, facing.ordinal());
        }
    }

    /** A block whose block entity is a container (dispenser, hopper, brewing stand): using it opens the container's screen. */
    public abstract static class ContainerBlock extends class_2248 implements class_2343 {
        protected ContainerBlock(class_4970.class_2251 settings) {
            super(settings);
        }

        @Override
        protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
            if (!world.field_9236 && world.method_8321(pos) instanceof ContainerBlockEntity contents) {
                player.method_17355(contents);
            }
            return class_1269.method_29236(world.field_9236);
        }
    }

    /**
     * Stand-in for LockableContainerBlockEntity (a dispenser's, hopper's or brewing stand's): numbered slots, shown
     * with the player's in a screen of that type.
     */
    public static class ContainerBlockEntity extends class_2586 implements class_1263, class_3908 {
        protected final class_2371<class_1799> stacks;
        private final String name;
        private final class_3917<class_1707> screen;

        public ContainerBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state, int size, String name, class_3917<class_1707> screen) {
            super(type, pos, state);
            this.stacks = class_2371.method_10213(size, class_1799.field_8037);
            this.name = name;
            this.screen = screen;
        }

        public int method_5439() {
            return stacks.size();
        }

        public boolean method_5442() {
            return stacks.stream().allMatch(class_1799::method_7960);
        }

        public class_1799 method_5438(int slot) {
            return stacks.get(slot);
        }

        public class_1799 method_5434(int slot, int amount) {
            return class_1262.method_5430(stacks, slot, amount);
        }

        public class_1799 method_5441(int slot) {
            return class_1262.method_5428(stacks, slot);
        }

        public void method_5447(int slot, class_1799 stack) {
            stacks.set(slot, stack);
        }

        public boolean method_5443(class_1657 player) {
            return class_1263.method_49105(this, player);
        }

        public class_2561 method_5476() {
            return class_2561.method_43471(name);
        }

        public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
            return new class_1707(screen, syncId, playerInventory, this);
        }
    }

    /**
     * Stand-in for HopperBlock: FACING down or sideways, into the block it was placed against (down when placed on a
     * top or bottom face); five slots.
     */
    public static class HopperBlock extends ContainerBlock {
        public static final class_2753 FACING = class_2753.of("facing", d -> d != class_2350.field_11036);

        public HopperBlock(class_4970.class_2251 settings) {
            super(settings);
            // This hopper has no ENABLED property, so redstone never stops it as it stops
            // Minecraft's.
            this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11033));
        }

        @Override
        protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
            builder.method_11667(FACING);
        }

        @Override
        public class_2680 method_9605(class_1750 context) {
            class_2350 facing = context.method_8038().method_10153();
            return method_9564().method_11657(FACING, facing == class_2350.field_11036 ? class_2350.field_11033 : facing);
        }

        @Override
        public class_2586 method_10123(class_2338 pos, class_2680 state) {
            return new Contents(pos, state);
        }

        @Override
        public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
            return type == HOPPER_ENTITY ? (w, pos, s, hopper) -> Contents.tick(w, pos, s, (Contents) hopper) : null;
        }

        /**
         * Stand-in for HopperBlockEntity: when its cooldown runs out it pushes one item into the inventory it faces and
         * pulls one from the inventory above, asking a SidedInventory which slots that side may use and whether it may
         * insert or extract there; after a move it waits 8 ticks.
         */
        public static class Contents extends ContainerBlockEntity {
            private int cooldown = -1;

            public Contents(class_2338 pos, class_2680 state) {
                super(HOPPER_ENTITY, pos, state, 5, "container.hopper", class_3917.HOPPER);
            }

            static void tick(class_1937 world, class_2338 pos, class_2680 state, Contents hopper) {
                if (world.field_9236 || --hopper.cooldown > 0) {
                    return;
                }
                hopper.cooldown = 0;
                boolean moved = !hopper.method_5442() && hopper.push(world, pos, state.method_11654(FACING));
                if (!hopper.isFull()) {
                    moved |= hopper.pull(world, pos);
                }
                if (moved) {
                    hopper.cooldown = 8;
                    hopper.method_5431();
                }
            }

            private boolean push(class_1937 world, class_2338 pos, class_2350 facing) {
                // Only a block entity inventory in front receives items; Minecraft's hopper can
                // also fill inventory-providing blocks and container entities there.
                if (!(world.method_8321(pos.method_10093(facing)) instanceof class_1263 target)) {
                    return false;
                }
                for (class_1799 stack : stacks) {
                    if (!stack.method_7960() && transfer(target, stack.method_46651(1), facing.method_10153()).method_7960()) {
                        stack.method_7934(1);
                        return true;
                    }
                }
                return false;
            }

            private boolean pull(class_1937 world, class_2338 pos) {
                // Only a block entity inventory above is drained; Minecraft's hopper also pulls
                // from inventory-providing blocks and container entities and picks up item
                // entities lying above it.
                if (!(world.method_8321(pos.method_10084()) instanceof class_1263 source)) {
                    return false;
                }
                class_2350 down = class_2350.field_11033;
                for (int slot : slots(source, down)) {
                    class_1799 stack = source.method_5438(slot);
                    if (!stack.method_7960() && !(source instanceof class_1278 sided && !sided.method_5493(slot, stack, down))
                            && transfer(this, stack.method_46651(1), null).method_7960()) {
                        source.method_5434(slot, 1);
                        return true;
                    }
                }
                return false;
            }

            private boolean isFull() {
                return stacks.stream().allMatch(stack -> !stack.method_7960() && stack.method_7947() >= method_58350(stack));
            }

            /** Puts as much of the stack as fits into the inventory from that side, slot by slot; returns what is left. */
            private static class_1799 transfer(class_1263 inventory, class_1799 stack, class_2350 side) {
                for (int slot : slots(inventory, side)) {
                    if (stack.method_7960()) {
                        break;
                    }
                    if (!inventory.isValid(slot, stack) || inventory instanceof class_1278 sided && !sided.method_5492(slot, stack, side)) {
                        continue;
                    }
                    // Minecraft also sets a receiving hopper's cooldown when that hopper was
                    // empty; this transfer leaves other hoppers' cooldowns alone.
                    class_1799 present = inventory.method_5438(slot);
                    int limit = inventory.method_58350(stack);
                    if (present.method_7960()) {
                        inventory.method_5447(slot, stack.split(limit));
                    } else if (class_1799.areItemsAndComponentsEqual(present, stack) && present.method_7947() < limit) {
                        int moved = Math.min(stack.method_7947(), limit - present.method_7947());
                        present.method_7933(moved);
                        stack.method_7934(moved);
                    } else {
                        continue;
                    }
                    inventory.method_5431();
                }
                return stack;
            }

            private static int[] slots(class_1263 inventory, class_2350 side) {
                return inventory instanceof class_1278 sided && side != null ? sided.method_5494(side)
                        : java.util.stream.IntStream.range(0, inventory.method_5439()).toArray();
            }
        }
    }

    /** Stand-in for BrewingStandBlock: its stand brews. */
    public static class BrewingStandBlock extends ContainerBlock {
        public BrewingStandBlock(class_4970.class_2251 settings) {
            super(settings);
        }

        @Override
        public class_2586 method_10123(class_2338 pos, class_2680 state) {
            return new Contents(pos, state);
        }

        @Override
        public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
            return type == BREWING_STAND_ENTITY ? (w, pos, s, stand) -> Contents.tick(w, pos, (Contents) stand) : null;
        }

        /**
         * Stand-in for BrewingStandBlockEntity: slots 0-2 hold bottles, 3 the ingredient, 4 the fuel. A blaze powder
         * gives 20 brews. While the ingredient makes something of a bottle (the server's brewing recipes), it brews 400
         * ticks; then each bottle becomes what the recipes make of it, one ingredient is used up (its recipe remainder
         * takes its place, or drops), and it plays the brewing sound and records
         * {@code brewed at <pos>: <bottle 0>, <bottle 1>, <bottle 2>}.
         */
        public static class Contents extends ContainerBlockEntity {
            private int brewTime;
            private int fuel;
            private class_1792 brewing;

            public Contents(class_2338 pos, class_2680 state) {
                super(BREWING_STAND_ENTITY, pos, state, 5, "container.brewing", class_3917.BREWING_STAND);
            }

            @Override
            public boolean isValid(int slot, class_1799 stack) {
                return switch (slot) {
                    case 3 -> field_11863 instanceof class_3218 world && world.method_8503().getBrewingRecipeRegistry().isValidIngredient(stack);
                    case 4 -> stack.method_31574(class_1802.BLAZE_POWDER);
                    default -> stacks.get(slot).method_7960() && (stack.method_31574(class_1802.field_8574) || stack.method_31574(class_1802.field_8436)
                            || stack.method_31574(class_1802.field_8150) || stack.method_31574(class_1802.field_8469));
                };
            }

            static void tick(class_1937 world, class_2338 pos, Contents stand) {
                if (!(world instanceof class_3218 serverWorld)) {
                    return;
                }
                // Minecraft's stand also sets its block's three bottle properties each tick to
                // show which bottle slots are filled; this stand's block has no such properties.
                class_1799 fuelStack = stand.stacks.get(4);
                if (stand.fuel <= 0 && fuelStack.method_31574(class_1802.BLAZE_POWDER)) {
                    stand.fuel = 20;
                    fuelStack.method_7934(1);
                    stand.method_5431();
                }
                FabricBrewingRecipeRegistryBuilder recipes = serverWorld.method_8503().getBrewingRecipeRegistry();
                class_1799 ingredient = stand.stacks.get(3);
                boolean canCraft = !ingredient.method_7960() && stand.stacks.subList(0, 3).stream().anyMatch(bottle -> recipes.hasRecipe(bottle, ingredient));
                if (stand.brewTime > 0) {
                    if (--stand.brewTime == 0 && canCraft) {
                        stand.craft(world, pos, recipes, ingredient);
                    } else if (!canCraft || !ingredient.method_31574(stand.brewing)) {
                        stand.brewTime = 0;
                    }
                } else if (canCraft && stand.fuel > 0) {
                    stand.fuel--;
                    stand.brewTime = 400;
                    stand.brewing = ingredient.method_7909();
                }
            }

            private void craft(class_1937 world, class_2338 pos, FabricBrewingRecipeRegistryBuilder recipes, class_1799 ingredient) {
                StringBuilder line = new StringBuilder("brewed at " + pos + ":");
                for (int i = 0; i < 3; i++) {
                    class_1799 bottle = recipes.craft(ingredient, stacks.get(i));
                    stacks.set(i, bottle);
                    line.append(i == 0 ? " " : ", ").append(bottle.method_7960() ? "empty" : bottle);
                }
                class_1792 remainder = ingredient.method_7909().getRecipeRemainder();
                ingredient.method_7934(1);
                if (remainder != null && ingredient.method_7960()) {
                    stacks.set(3, new class_1799(remainder));
                } else if (remainder != null) {
                    class_2248.dropStack(world, pos, new class_1799(remainder));
                }
                method_5431();
                world.method_8396(null, pos, class_3417.BREWING_STAND_BREW, class_3419.field_15245, 1.0F, 1.0F);
                world.record(line.toString());
            }
        }
    }

    /** Stand-in for CropBlock: AGE 0-7 on farmland; bone meal adds 2 to 5 ages (up to 7). */
    public static class CropBlock extends class_2261 implements class_2256 {
        public static final class_2758 AGE = class_2741.AGE_7;

        public CropBlock(class_4970.class_2251 settings) {
            super(settings);
            // This class adds no random-tick growth, which Minecraft's crops get from light and
            // farmland moisture, and no shape that rises with AGE.
            this.method_9590(this.field_10647.method_11664().method_11657(AGE, 0));
        }

        @Override
        protected MapCodec<? extends class_2261> method_53969() {
            return method_54094(CropBlock::new);
        }

        @Override
        protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
            builder.method_11667(AGE);
        }

        @Override
        protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
            return floor.method_27852(field_10362);
        }

        @Override
        public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state) { // isFertilizable
            return state.method_11654(AGE) < 7;
        }

        @Override
        public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) { // canGrow
            return true;
        }

        @Override
        public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) { // grow
            world.method_8652(pos, state.method_11657(AGE, Math.min(7, state.method_11654(AGE) + 2 + random.method_43048(4))), 2);
        }
    }
}

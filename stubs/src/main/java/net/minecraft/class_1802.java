/*
 * Registers each item in the item registry while the class initialises, in field order, so that
 * later fields can name earlier ones, such as the bottle that dragon breath and potions leave and
 * the bucket that water and lava buckets leave. Air is also recorded as the item for the air
 * block. bootstrap touches one field of each content class so that their static initialisers run,
 * then calls class_5620.registerBehavior.
 */
package net.minecraft;

/**
 * Stand-in for Minecraft's Items (item/Items): the vanilla items the mod and the stand-in use,
 * registered under their vanilla ids when this class loads (block items for the vanilla blocks of
 * Blocks). Item kinds the game has its own classes for, and the mod never names, are nested here
 * (potion, glass bottle, flint and steel).
 */
public class class_1802 {
    public static final class_1792 AIR = registerAir();
    public static final class_1792 STONE = block(class_2246.STONE);
    public static final class_1792 GRASS_BLOCK = block(class_2246.field_10219);
    public static final class_1792 DIRT = block(class_2246.field_10566);
    public static final class_1792 COARSE_DIRT = block(class_2246.field_10253);
    public static final class_1792 ROOTED_DIRT = block(class_2246.field_28685);
    public static final class_1792 DIRT_PATH = block(class_2246.field_10194);
    public static final class_1792 FARMLAND = block(class_2246.field_10362);
    public static final class_1792 BEDROCK = block(class_2246.field_9987);
    public static final class_1792 OAK_PLANKS = block(class_2246.OAK_PLANKS);
    public static final class_1792 OAK_STAIRS = block(class_2246.field_10563);
    public static final class_1792 field_8280 = block(class_2246.GLASS); // GLASS
    public static final class_1792 ICE = block(class_2246.field_10295);
    public static final class_1792 field_17519 = block(class_2246.field_10147); // CARVED_PUMPKIN
    public static final class_1792 field_8693 = block(class_2246.field_10009); // JACK_O_LANTERN
    public static final class_1792 field_23983 = block(class_2246.CHAIN); // CHAIN
    public static final class_1792 CAMPFIRE = block(class_2246.CAMPFIRE);
    public static final class_1792 CAULDRON = block(class_2246.field_10593);
    public static final class_1792 FLOWER_POT = block(class_2246.FLOWER_POT);
    public static final class_1792 SCULK_SENSOR = block(class_2246.field_28108);
    public static final class_1792 CALIBRATED_SCULK_SENSOR = block(class_2246.field_43231);
    public static final class_1792 WHITE_CONCRETE = block(class_2246.field_10107);
    public static final class_1792 LIGHT_BLUE_CONCRETE = block(class_2246.field_10242);
    public static final class_1792 LIGHT_GRAY_CONCRETE = block(class_2246.field_10172);
    public static final class_1792 HOPPER = block(class_2246.HOPPER);
    public static final class_1792 field_8106 = register("chest", new class_1792(new class_1792.class_1793())); // CHEST (an item only: the stand-in has no chest block)
    public static final class_1792 field_8600 = register("stick", new class_1792(new class_1792.class_1793())); // STICK
    public static final class_1792 field_8620 = register("iron_ingot", new class_1792(new class_1792.class_1793())); // IRON_INGOT
    public static final class_1792 LEATHER = register("leather", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8054 = register("gunpowder", new class_1792(new class_1792.class_1793())); // GUNPOWDER
    public static final class_1792 field_8725 = register("redstone", new class_1792(new class_1792.class_1793())); // REDSTONE
    public static final class_1792 field_8601 = register("glowstone_dust", new class_1792(new class_1792.class_1793())); // GLOWSTONE_DUST
    public static final class_1792 BLAZE_POWDER = register("blaze_powder", new class_1792(new class_1792.class_1793()));
    public static final class_1792 BONE_MEAL = register("bone_meal", new class_1752(new class_1792.class_1793()));
    public static final class_1792 field_8469 = register("glass_bottle", new GlassBottleItem(new class_1792.class_1793())); // GLASS_BOTTLE
    public static final class_1792 field_8613 = register("dragon_breath", new class_1792(new class_1792.class_1793().method_7896(field_8469))); // DRAGON_BREATH
    public static final class_1792 field_8574 = register("potion", new PotionItem(new class_1792.class_1793().method_7889(1)
            .component(class_9334.field_49651, class_1844.field_49274))); // POTION
    public static final class_1792 field_8436 = register("splash_potion", new SplashPotionItem(new class_1792.class_1793().method_7889(1)
            .component(class_9334.field_49651, class_1844.field_49274))); // SPLASH_POTION
    /**
     * Lingering potions and tipped arrows are plain items in this stub, so a lingering potion
     * cannot be thrown, unlike in the game, which gives these items their own classes.
     */
    public static final class_1792 field_8150 = register("lingering_potion", new class_1792(new class_1792.class_1793().method_7889(1)
            .component(class_9334.field_49651, class_1844.field_49274))); // LINGERING_POTION
    public static final class_1792 field_8087 = register("tipped_arrow", new class_1792(new class_1792.class_1793()
            .component(class_9334.field_49651, class_1844.field_49274))); // TIPPED_ARROW
    public static final class_1792 field_8550 = register("bucket", new class_1755(class_3612.EMPTY, new class_1792.class_1793().method_7889(16))); // BUCKET
    public static final class_1792 WATER_BUCKET = register("water_bucket", new class_1755(class_3612.field_15910, new class_1792.class_1793().method_7896(field_8550).method_7889(1)));
    public static final class_1792 LAVA_BUCKET = register("lava_bucket", new class_1755(class_3612.field_15908, new class_1792.class_1793().method_7896(field_8550).method_7889(1)));
    public static final class_1792 field_8598 = register("enchanted_book", new class_1792(new class_1792.class_1793().method_7889(1)
            .component(class_9334.field_49643, class_9304.field_49385))); // ENCHANTED_BOOK
    public static final class_1792 field_8370 = register("leather_boots", new class_1738(class_1741.LEATHER, class_1738.class_8051.field_41937,
            new class_1792.class_1793().method_7895(class_1738.class_8051.field_41937.method_56690(5)))); // LEATHER_BOOTS
    public static final class_1792 field_8884 = register("flint_and_steel", new FlintAndSteelItem(new class_1792.class_1793().method_7895(64))); // FLINT_AND_STEEL

    private static class_1792 registerAir() {
        class_1792 air = register("air", new class_1792(new class_1792.class_1793()));
        class_1792.BLOCK_ITEMS.put(class_2246.field_10124, air);
        return air;
    }

    private static class_1792 block(class_2248 block) {
        return class_2378.method_10230(class_7923.field_41178, block.getId(), new class_1747(block, new class_1792.class_1793()));
    }

    private static <T extends class_1792> T register(String id, T item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60656(id), item);
    }

    /** Loads the vanilla content (fluids, blocks, items, potions, components) into the registries; call once before the mod starts. */
    public static void bootstrap() {
        class_3612.EMPTY.getClass();
        class_2246.field_10124.getClass();
        AIR.getClass();
        class_1847.field_8991.getClass();
        class_9334.field_49628.getClass();
        class_5620.registerBehavior();
    }

    /** Stand-in for PotionItem: drunk in 32 ticks; gives its potion's effects and leaves a glass bottle. */
    public static class PotionItem extends class_1792 {
        public PotionItem(class_1792.class_1793 settings) {
            super(settings);
        }

        @Override
        public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
            user.method_6019(hand);
            return class_1271.method_22428(user.method_5998(hand));
        }

        @Override
        public int method_7881(class_1799 stack, class_1309 user) {
            return 32;
        }

        @Override
        public class_1839 method_7853(class_1799 stack) {
            return class_1839.field_8946;
        }

        @Override
        public String getTranslationKey(class_1799 stack) {
            return class_1842.finishTranslationKey(stack.method_57825(class_9334.field_49651, class_1844.field_49274).potion(), method_7876() + ".effect.");
        }

        @Override
        public class_1799 finishUsing(class_1799 stack, class_1937 world, class_1309 user) {
            if (!world.field_9236) {
                // Every effect, instant ones included, is added as a status effect, whereas the
                // game applies instant effects at once; this stub also emits no drink game event.
                for (class_1293 effect : stack.method_57825(class_9334.field_49651, class_1844.field_49274).getEffects()) {
                    user.method_6092(effect);
                }
                if (user instanceof class_1657 player) {
                    player.method_7259(class_3468.field_15372.method_14956(this));
                }
            }
            stack.method_57008(1, user);
            // A user that is not a player never gets a glass bottle back here, whereas the game
            // returns one when the stack runs out.
            if (user instanceof class_1657 player && !player.method_7337()) {
                if (stack.method_7960()) {
                    return new class_1799(field_8469);
                }
                if (!player.method_31548().method_7394(new class_1799(field_8469))) {
                    player.method_7328(new class_1799(field_8469), false);
                }
            }
            return stack;
        }
    }

    /** Stand-in for SplashPotionItem: thrown (speed 0.5, 20 degrees above the aim) as a potion entity carrying the stack. */
    public static class SplashPotionItem extends class_1792 {
        public SplashPotionItem(class_1792.class_1793 settings) {
            super(settings);
        }

        @Override
        public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
            class_1799 stack = user.method_5998(hand);
            world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.SPLASH_POTION_THROW, class_3419.field_15248,
                    0.5F, 0.4F / (world.method_8409().method_43057() * 0.4F + 0.8F));
            if (!world.field_9236) {
                class_1686 potion = new class_1686(world, user);
                potion.method_16940(stack);
                potion.method_24919(user, user.method_36455(), user.method_36454(), -20.0F, 0.5F, 1.0F);
                world.method_8649(potion);
            }
            user.method_7259(class_3468.field_15372.method_14956(this));
            stack.method_57008(1, user);
            return class_1271.method_29237(stack, world.field_9236);
        }
    }

    /** Stand-in for GlassBottleItem: used on a water source it fills with water (a water potion). */
    public static class GlassBottleItem extends class_1792 {
        public GlassBottleItem(class_1792.class_1793 settings) {
            super(settings);
        }

        @Override
        public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
            class_1799 stack = user.method_5998(hand);
            class_3965 hit = method_7872(world, user, class_3959.class_242.SOURCE_ONLY);
            // This stub only fills from water, whereas the game first looks for a dragon-breath
            // cloud to bottle.
            if (hit.method_17783() == class_239.class_240.field_1332
                    && world.method_8316(hit.method_17777()).method_15772().method_15780(class_3612.field_15910)) {
                world.method_43128(user, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_14779, class_3419.field_15254, 1.0F, 1.0F);
                user.method_7259(class_3468.field_15372.method_14956(this));
                return class_1271.method_29237(class_5620.exchangeStack(stack, user, class_1844.method_57400(field_8574, class_1847.field_8991)), world.field_9236);
            }
            return class_1271.method_22430(stack);
        }
    }

    /** Stand-in for FlintAndSteelItem: lights an unlit campfire, or sets fire on the clicked face; 1 durability. */
    public static class FlintAndSteelItem extends class_1792 {
        public FlintAndSteelItem(class_1792.class_1793 settings) {
            super(settings);
        }

        @Override
        public class_1269 method_7884(class_1838 context) {
            class_1937 world = context.method_8045();
            class_2338 pos = context.method_8037();
            class_2680 state = world.method_8320(pos);
            class_1657 player = context.method_8036();
            class_2338 target;
            class_2680 result;
            // Only campfires are lit in this stub; the game's flint and steel also lights candles
            // and candle cakes.
            if (state.method_26204() instanceof class_3922 && !state.method_11654(class_3922.LIT) && !state.method_11654(class_3922.WATERLOGGED)) {
                target = pos;
                result = state.method_11657(class_3922.LIT, true);
            } else {
                target = pos.method_10093(context.method_8038());
                result = class_2246.FIRE.method_9564();
                if (!world.method_8320(target).method_26215() || !result.canPlaceAt(world, target)) {
                    return class_1269.field_5814;
                }
            }
            world.method_8396(player, target, class_2498.sound("item.flintandsteel.use"), class_3419.field_15245, 1.0F, world.method_8409().method_43057() * 0.4F + 0.8F);
            world.method_8652(target, result, 11);
            if (player != null) {
                context.method_8041().method_7970(1, player, class_1309.method_56079(context.method_20287()));
            }
            return class_1269.method_29236(world.field_9236);
        }
    }
}

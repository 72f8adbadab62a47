/*
 * Only the sounds listed below get registered in the sound registry in this stub, unlike the
 * game's class, which registers every vanilla sound when it loads.
 */
package net.minecraft;

/** Stand-in for Minecraft's SoundEvents (sound/SoundEvents): the vanilla sounds the mod plays, registered by id. */
public class class_3417 {
    public static final class_3414 field_14541 = register("block.wooden_door.close");
    public static final class_3414 BREWING_STAND_BREW = register("block.brewing_stand.brew");
    public static final class_3414 field_14664 = register("block.wooden_door.open");
    public static final class_3414 field_14671 = register("entity.wither.spawn");
    public static final class_3414 field_14737 = register("entity.generic.splash");
    public static final class_6880<class_3414> field_14761 = class_7923.field_41172.method_47983(register("entity.generic.explode"));
    public static final class_3414 field_14763 = register("entity.generic.death");
    public static final class_3414 field_14766 = register("block.wood.fall");
    public static final class_3414 field_14779 = register("item.bottle.fill");
    public static final class_3414 field_14815 = register("entity.wandering_trader.yes");
    public static final class_3414 field_14826 = register("item.bottle.empty");
    public static final class_3414 field_14834 = register("item.bucket.empty");
    public static final class_3414 field_14846 = register("item.hoe.till");
    public static final class_3414 field_14861 = register("block.wood.break");
    public static final class_3414 field_14873 = register("entity.snowball.throw");
    public static final class_3414 field_15014 = register("entity.generic.hurt");
    public static final class_3414 field_15081 = register("block.glass.break");
    public static final class_3414 field_15095 = register("entity.generic.burp");
    public static final class_3414 field_15102 = register("block.fire.extinguish");
    public static final class_3414 field_15126 = register("item.bucket.fill");
    public static final class_3414 field_15139 = register("entity.wandering_trader.hurt");
    public static final class_3414 field_15145 = register("entity.generic.eat");
    public static final class_3414 field_15175 = register("entity.wandering_trader.ambient");
    public static final class_3414 field_15225 = register("entity.wandering_trader.death");
    public static final class_3414 field_17603 = register("block.barrel.close");
    public static final class_3414 field_17604 = register("block.barrel.open");
    public static final class_3414 SPLASH_POTION_THROW = register("entity.splash_potion.throw");
    public static final class_3414 field_33433 = register("item.bone_meal.use");
    public static final class_3414 GENERIC_SMALL_FALL = register("entity.generic.small_fall");
    public static final class_3414 GENERIC_BIG_FALL = register("entity.generic.big_fall");
    public static final class_3414 PLAYER_SMALL_FALL = register("entity.player.small_fall");
    public static final class_3414 PLAYER_BIG_FALL = register("entity.player.big_fall");

    private static class_3414 register(String id) {
        class_2960 identifier = class_2960.method_60656(id);
        return class_2378.method_10230(class_7923.field_41172, identifier, class_3414.method_47908(identifier));
    }
}

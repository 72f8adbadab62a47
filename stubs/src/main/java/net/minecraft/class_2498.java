package net.minecraft;

/** Stand-in for Minecraft's BlockSoundGroup (sound/BlockSoundGroup): the five sounds a block makes, with volume and pitch. */
public class class_2498 {
    public static final class_2498 field_44608 = new class_2498(1.0F, 1.0F, sound("intentionally_empty"), sound("intentionally_empty"), sound("intentionally_empty"), sound("intentionally_empty"), sound("intentionally_empty")); // INTENTIONALLY_EMPTY
    public static final class_2498 field_11547 = of("wood"); // WOOD
    public static final class_2498 field_11535 = of("grass"); // GRASS
    public static final class_2498 field_11544 = of("stone"); // STONE
    public static final class_2498 field_11533 = of("metal"); // METAL
    public static final class_2498 GLASS = of("glass");
    public static final class_2498 GRAVEL = of("gravel");
    public static final class_2498 SAND = of("sand");
    public static final class_2498 SCULK_SENSOR = of("sculk_sensor");
    public static final class_2498 ROOTED_DIRT = of("rooted_dirt");
    public static final class_2498 CHAIN = of("chain");
    public static final class_2498 field_21214 = of("honey_block"); // HONEY
    public static final class_2498 field_40313 = of("hanging_sign"); // HANGING_SIGN
    public static final class_2498 field_11531 = new class_2498(0.3F, 1.0F, sound("block.anvil.break"), sound("block.anvil.step"), sound("block.anvil.place"), sound("block.anvil.hit"), sound("block.anvil.fall")); // ANVIL

    public final float volume;
    public final float pitch;
    private final class_3414 breakSound;
    private final class_3414 stepSound;
    private final class_3414 placeSound;
    private final class_3414 hitSound;
    private final class_3414 fallSound;

    public class_2498(float volume, float pitch, class_3414 breakSound, class_3414 stepSound, class_3414 placeSound, class_3414 hitSound, class_3414 fallSound) {
        this.volume = volume;
        this.pitch = pitch;
        this.breakSound = breakSound;
        this.stepSound = stepSound;
        this.placeSound = placeSound;
        this.hitSound = hitSound;
        this.fallSound = fallSound;
    }

    private static class_2498 of(String name) {
        return new class_2498(1.0F, 1.0F, sound("block." + name + ".break"), sound("block." + name + ".step"),
                sound("block." + name + ".place"), sound("block." + name + ".hit"), sound("block." + name + ".fall"));
    }

    /** The registered vanilla sound with this path if SoundEvents has it, else a sound event of that id. */
    static class_3414 sound(String path) {
        // Vanilla sound groups hold SoundEvents constants. This stub looks the path up in the
        // sound registry and, if it is missing or SoundEvents has not loaded yet, makes a new
        // unregistered event with that id instead.
        class_2960 id = class_2960.method_60656(path);
        class_3414 known = class_3417.field_14861 != null ? class_7923.field_41172.get(id) : null;
        return known != null ? known : class_3414.method_47908(id);
    }

    public float getVolume() {
        return volume;
    }

    public float getPitch() {
        return pitch;
    }

    public class_3414 getBreakSound() {
        return breakSound;
    }

    public class_3414 getStepSound() {
        return stepSound;
    }

    public class_3414 method_10598() { // getPlaceSound
        return placeSound;
    }

    public class_3414 getHitSound() {
        return hitSound;
    }

    public class_3414 getFallSound() {
        return fallSound;
    }
}

package net.minecraft;

import java.util.Optional;

/** Stand-in for Minecraft's TrackedDataHandlerRegistry (entity/data/TrackedDataHandlerRegistry): the kinds the mod tracks. */
public class class_2943 {
    /**
     * Every handler here is an empty marker with no packet codec and no registry id, unlike the
     * game's handlers, which encode values for syncing.
     */
    public static final class_2941<class_2350> field_13321 = new class_2941<>() { }; // FACING
    public static final class_2941<Boolean> field_13323 = new class_2941<>() { }; // BOOLEAN
    public static final class_2941<class_2338> field_13324 = new class_2941<>() { }; // BLOCK_POS
    public static final class_2941<Byte> BYTE = new class_2941<>() { };
    public static final class_2941<Integer> INTEGER = new class_2941<>() { };
    public static final class_2941<Float> FLOAT = new class_2941<>() { };
    public static final class_2941<Optional<class_2561>> OPTIONAL_TEXT_COMPONENT = new class_2941<>() { };
    public static final class_2941<class_4050> ENTITY_POSE = new class_2941<>() { };
    public static final class_2941<Optional<class_2338>> OPTIONAL_BLOCK_POS = new class_2941<>() { };
    public static final class_2941<Optional<java.util.UUID>> OPTIONAL_UUID = new class_2941<>() { };
}

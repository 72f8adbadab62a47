package net.minecraft;

/** Stand-in for Minecraft's BlockSetType (block/BlockSetType): the shared sounds and rules of a wood set's doors, trapdoors, plates and buttons. */
public record class_8177(String name, boolean canOpenByHand, boolean canOpenByWindCharge, boolean canButtonBeActivatedByArrows,
        PressurePlateSensitivity pressurePlateSensitivity, class_2498 soundType,
        class_3414 doorClose, class_3414 doorOpen, class_3414 trapdoorClose, class_3414 trapdoorOpen,
        class_3414 pressurePlateClickOff, class_3414 pressurePlateClickOn, class_3414 buttonClickOff, class_3414 buttonClickOn) {

    /** What a pressure plate of the set reacts to. */
    public enum PressurePlateSensitivity {
        EVERYTHING, MOBS
    }

    /** A wooden set: opens by hand, plates sense every entity, wood sounds. */
    public class_8177(String name) {
        this(name, true, true, true, PressurePlateSensitivity.EVERYTHING, class_2498.field_11547,
                class_3417.field_14541, class_3417.field_14664,
                class_2498.sound("block.wooden_trapdoor.close"), class_2498.sound("block.wooden_trapdoor.open"),
                class_2498.sound("block.wooden_pressure_plate.click_off"), class_2498.sound("block.wooden_pressure_plate.click_on"),
                class_2498.sound("block.wooden_button.click_off"), class_2498.sound("block.wooden_button.click_on"));
    }

    public static final class_8177 OAK = new class_8177("oak");
    public static final class_8177 IRON = new class_8177("iron", false, false, false, PressurePlateSensitivity.EVERYTHING, class_2498.field_11533,
            class_2498.sound("block.iron_door.close"), class_2498.sound("block.iron_door.open"),
            class_2498.sound("block.iron_trapdoor.close"), class_2498.sound("block.iron_trapdoor.open"),
            class_2498.sound("block.metal_pressure_plate.click_off"), class_2498.sound("block.metal_pressure_plate.click_on"),
            class_2498.sound("block.stone_button.click_off"), class_2498.sound("block.stone_button.click_on"));
}

package net.minecraft;

/** Stand-in for Minecraft's WoodType (block/WoodType): a wood's name, block set type, sign sound groups and fence gate sounds. */
public record class_4719(String name, class_8177 setType, class_2498 soundType, class_2498 hangingSignSoundType,
        class_3414 fenceGateClose, class_3414 fenceGateOpen) {

    public static final class_4719 OAK = new class_4719("oak", class_8177.OAK, class_2498.field_11547, class_2498.field_40313,
            class_2498.sound("block.fence_gate.close"), class_2498.sound("block.fence_gate.open"));
}

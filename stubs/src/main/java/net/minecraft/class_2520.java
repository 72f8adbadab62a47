package net.minecraft;

/** Stand-in for Minecraft's NbtElement (nbt/NbtElement): a value in an NBT tree. */
public interface class_2520 {
    class_2520 copyElement();
}

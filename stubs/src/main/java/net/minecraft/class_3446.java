package net.minecraft;

/** Stand-in for Minecraft's StatFormatter (stat/StatFormatter): turns a stat's value into text. */
public interface class_3446 {
    class_3446 field_16975 = value -> String.format("%,d", value); // DEFAULT

    String format(int value);
}

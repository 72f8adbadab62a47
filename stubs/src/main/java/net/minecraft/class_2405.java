package net.minecraft;

/** Stand-in for Minecraft's DataProvider (data/DataProvider): something the data generator runs to write files. */
public interface class_2405 {
    /** run: writes the provider's files (through the data output it was made with). */
    void run();

    String method_10321(); // getName
}

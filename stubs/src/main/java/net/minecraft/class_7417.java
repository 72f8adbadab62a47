package net.minecraft;

/** Stand-in for Minecraft's TextContent (text/TextContent): what a text says before its siblings. */
public interface class_7417 {
    String asString();
}

package net.minecraft;

/** Stand-in for Minecraft's ScoreHolder (scoreboard/ScoreHolder): only what this mod uses. */
public interface class_9015 {
    default class_2561 method_5476() { return null; } // getDisplayName
}

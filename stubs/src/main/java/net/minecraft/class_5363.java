package net.minecraft;

/**
 * Stand-in for Minecraft's DimensionOptions (world/dimension/DimensionOptions): a dimension's type and
 * generator. The stand-in reads dimensions straight from data/&lt;ns&gt;/dimension/*.json, so this only
 * names the registry entries (ClumpyFartDimensions' key).
 */
public record class_5363(class_6880<class_2874> dimensionTypeEntry) {
}

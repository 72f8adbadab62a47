package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's ExplosionDecayLootFunction (loot/function/ExplosionDecayLootFunction): an explosion may destroy part of the stack. */
public class class_104 extends class_120 {
    private class_104(List<class_5341> conditions) {
        super("minecraft:explosion_decay", conditions);
    }

    public static class_120.class_121<?> method_478() { // builder
        return class_120.builder(class_104::new);
    }
}

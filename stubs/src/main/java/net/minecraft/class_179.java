package net.minecraft;

/** Stand-in for Minecraft's Criterion (advancement/criterion/Criterion): a trigger that advancement criteria name (registered in class_174). */
public interface class_179<T extends class_184> {
    default class_175<T> method_53699(T conditions) { // create
        return new class_175<>(this, conditions);
    }

    /** What the game does when this trigger fires for a player: records "criterion &lt;id&gt; -&gt; &lt;player name&gt;" in the player's world. */
    default void recordTrigger(class_3222 player) {
        player.method_37908().record("criterion " + class_174.getId(this) + " -> " + player.getName().getString());
    }
}

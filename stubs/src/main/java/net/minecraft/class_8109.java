/*
 * Builds each damage source from a plain message id rather than from a damage type registry entry,
 * and makes a new one on every call.
 */
package net.minecraft;

/** Stand-in for Minecraft's DamageSources (entity/damage/DamageSources): makes the damage sources of a world. */
public class class_8109 {
    public class_1282 method_48830() { // generic
        return new class_1282("generic", null, null);
    }

    public class_1282 method_48811(class_1297 source, class_1297 attacker) { // thrown
        return new class_1282("thrown", source, attacker);
    }

    public class_1282 method_48815(class_1297 source, class_1297 attacker) { // indirectMagic
        return new class_1282("indirectMagic", source, attacker);
    }

    public class_1282 onFire() {
        return new class_1282("onFire", null, null);
    }

    public class_1282 inFire() {
        return new class_1282("inFire", null, null);
    }

    public class_1282 lava() {
        return new class_1282("lava", null, null);
    }

    public class_1282 campfire() {
        return new class_1282("campfire", null, null);
    }

    public class_1282 fall() {
        return new class_1282("fall", null, null);
    }

    public class_1282 mobAttack(class_1309 attacker) {
        return new class_1282("mob", attacker, attacker);
    }

    public class_1282 playerAttack(class_1657 attacker) {
        return new class_1282("player", attacker, attacker);
    }

    /**
     * Picks "explosion.player" only when the attacker is a player, where the game picks it
     * whenever both source and attacker are present.
     */
    public class_1282 explosion(class_1297 source, class_1297 attacker) {
        return new class_1282(attacker instanceof class_1657 ? "explosion.player" : "explosion", source, attacker);
    }

    public class_1282 magic() {
        return new class_1282("magic", null, null);
    }

    public class_1282 outOfWorld() {
        return new class_1282("outOfWorld", null, null);
    }
}

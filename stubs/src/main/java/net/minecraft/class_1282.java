package net.minecraft;

/** Stand-in for Minecraft's DamageSource (entity/damage/DamageSource): a damage kind with its source and attacker. */
public class class_1282 {
    private final String name;
    private final class_1297 source;
    private final class_1297 attacker;

    public class_1282(String name, class_1297 source, class_1297 attacker) {
        this.name = name;
        this.source = source;
        this.attacker = attacker;
    }

    public String getName() {
        return name;
    }

    public class_1297 method_5526() { // getSource
        return source;
    }

    public class_1297 method_5529() { // getAttacker
        return attacker;
    }

    public boolean isOutOfWorld() {
        return name.equals("outOfWorld");
    }

    /** In the game's #bypasses_armor damage type tag: armour does not reduce it. */
    public boolean bypassesArmor() {
        return java.util.Set.of("generic", "onFire", "fall", "magic", "indirectMagic", "outOfWorld").contains(name);
    }

    public boolean isFire() {
        return java.util.Set.of("onFire", "inFire", "lava", "campfire").contains(name);
    }

    public boolean isFall() {
        return name.equals("fall");
    }

    public boolean isExplosion() {
        return name.equals("explosion") || name.equals("explosion.player");
    }

    @Override
    public String toString() {
        return "DamageSource (" + name + ")";
    }
}

package net.minecraft;

import java.util.UUID;

/** Stand-in for Minecraft's Tameable (entity/Tameable): an owner known by UUID, found among the world's players. */
public interface class_6025 extends class_8046 {
    UUID method_6139(); // getOwnerUuid

    class_1924 method_48926(); // getWorld

    default class_1309 method_35057() { // getOwner
        UUID uuid = method_6139();
        class_1924 world = method_48926();
        if (uuid == null || world == null) {
            return null;
        }
        for (class_1657 player : world.method_18456()) {
            if (uuid.equals(player.method_5667())) {
                return player;
            }
        }
        return null;
    }

    @Override
    default class_1297 method_24921() {
        return method_35057();
    }
}

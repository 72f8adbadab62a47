package net.minecraft;

/** Stand-in for Minecraft's CreativeInventoryScreen (client/gui/screen/ingame/CreativeInventoryScreen): the creative inventory, open for a player. */
public class class_481 extends class_437 {
    private final class_1657 player;

    public class_481(class_1657 player) {
        super(class_2561.method_43470(""));
        this.player = player;
    }

    public class_1657 getPlayer() {
        return player;
    }
}

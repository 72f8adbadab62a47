package net.minecraft;

/** Stand-in for Minecraft's InGameHud (client/gui/hud/InGameHud): the overlay (action bar) message, shown for 60 ticks and recorded. */
public class class_329 {
    private final class_310 client;
    private class_2561 overlayMessage;
    private int overlayRemaining;
    private boolean overlayTinted;

    public class_329(class_310 client) {
        this.client = client;
    }

    public void method_1758(class_2561 message, boolean tinted) { // setOverlayMessage
        this.overlayMessage = message;
        this.overlayRemaining = 60;
        this.overlayTinted = tinted;
        client.record("overlay " + message.getString());
    }

    /** Stand-in name: the overlay message still on screen, or null. */
    public class_2561 getOverlayMessage() {
        return overlayRemaining > 0 ? overlayMessage : null;
    }

    public boolean isOverlayTinted() {
        return overlayTinted;
    }

    /** Stand-in name: one client tick of the HUD. */
    public void tick() {
        if (overlayRemaining > 0) {
            overlayRemaining--;
        }
    }
}

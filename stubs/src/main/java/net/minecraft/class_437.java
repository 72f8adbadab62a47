package net.minecraft;

/** Stand-in for Minecraft's Screen (client/gui/screen/Screen): a screen the client shows; only its title here. */
public abstract class class_437 {
    protected final class_2561 title;

    protected class_437(class_2561 title) {
        this.title = title;
    }

    public class_2561 getTitle() {
        return title;
    }
}

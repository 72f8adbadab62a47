package net.minecraft;

/** Stand-in for Minecraft's TrackedData (entity/data/TrackedData): one synced value slot of an entity class. */
public class class_2940<T> {
    private final int id;
    private final class_2941<T> handler;

    public class_2940(int id, class_2941<T> handler) {
        this.id = id;
        this.handler = handler;
    }

    public int getId() {
        return id;
    }

    public class_2941<T> getType() {
        return handler;
    }
}

package net.minecraft;

/** Stand-in for Minecraft's ComponentType (component/ComponentType): the key of one kind of item stack component. */
public interface class_9331<T> {
    /** A plain component type; DataComponentTypes registers the ones the stand-in knows. */
    static <T> class_9331<T> of(String name) {
        return new Simple<>(name);
    }

    /** Stand-in-only: a component type known by name. */
    record Simple<T>(String name) implements class_9331<T> {
        @Override
        public String toString() {
            return name;
        }
    }
}

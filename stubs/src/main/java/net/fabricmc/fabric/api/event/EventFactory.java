package net.fabricmc.fabric.api.event;

import java.util.function.Function;

/** Stand-in for Fabric API's EventFactory: makes an Event from the listener type and a combiner. */
public final class EventFactory {
    private EventFactory() {
    }

    /** invokerFactory turns the current listeners (registration order) into one callback. */
    public static <T> Event<T> createArrayBacked(Class<? super T> type, Function<T[], T> invokerFactory) {
        return new Event<>(type, invokerFactory);
    }

    /** As above, but emptyInvoker answers while no listener is registered. */
    public static <T> Event<T> createArrayBacked(Class<T> type, T emptyInvoker, Function<T[], T> invokerFactory) {
        return new Event<>(type, listeners -> listeners.length == 0 ? emptyInvoker : invokerFactory.apply(listeners));
    }
}

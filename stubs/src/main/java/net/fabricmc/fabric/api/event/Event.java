package net.fabricmc.fabric.api.event;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;

/** Stand-in for Fabric API's Event: listeners in registration order, all called through invoker(). */
public class Event<T> {
    // invoker() is one callback of the listener type that calls every listener and combines their
    // results as the event's factory says.

    private final Class<? super T> type;
    private final Function<T[], T> invokerFactory;
    private final List<T> listeners = new ArrayList<>();
    private volatile T invoker;

    public Event(Class<? super T> type, Function<T[], T> invokerFactory) {
        this.type = Objects.requireNonNull(type, "type");
        this.invokerFactory = Objects.requireNonNull(invokerFactory, "invokerFactory");
        rebuildInvoker();
    }

    /** The callback the host calls when the event happens; it reaches every registered listener. */
    public final T invoker() {
        return invoker;
    }

    public void register(T listener) {
        Objects.requireNonNull(listener, "Tried to register a null listener!");
        synchronized (listeners) {
            listeners.add(listener);
            rebuildInvoker();
        }
    }

    /** Stand-in only: the registered listeners, in registration order. */
    public List<T> listeners() {
        synchronized (listeners) {
            return Collections.unmodifiableList(new ArrayList<>(listeners));
        }
    }

    @SuppressWarnings("unchecked")
    private void rebuildInvoker() {
        T[] array = (T[]) Array.newInstance(type, listeners.size());
        invoker = invokerFactory.apply(listeners.toArray(array));
    }
}

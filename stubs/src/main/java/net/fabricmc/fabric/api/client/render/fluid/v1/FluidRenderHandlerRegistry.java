package net.fabricmc.fabric.api.client.render.fluid.v1;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.class_3611;

/** Stand-in for Fabric API's FluidRenderHandlerRegistry: the render handler of each fluid. */
public final class FluidRenderHandlerRegistry {
    public static final FluidRenderHandlerRegistry INSTANCE = new FluidRenderHandlerRegistry();

    private final Map<class_3611, FluidRenderHandler> handlers = new LinkedHashMap<>();

    private FluidRenderHandlerRegistry() {
    }

    public synchronized void register(class_3611 fluid, FluidRenderHandler handler) {
        handlers.put(fluid, handler);
    }

    /** The same handler for the still and the flowing form. */
    public void register(class_3611 still, class_3611 flowing, FluidRenderHandler handler) {
        register(still, handler);
        register(flowing, handler);
    }

    /** The fluid's handler, or null. */
    public synchronized FluidRenderHandler get(class_3611 fluid) {
        return handlers.get(fluid);
    }

    /** Stand-in only: every registered handler by fluid. */
    public synchronized Map<class_3611, FluidRenderHandler> getHandlers() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(handlers));
    }
}

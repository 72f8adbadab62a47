package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

/** Stand-in for Fabric API's UseItemCallback: a player uses the held item; first non-PASS result wins. */
@FunctionalInterface
public interface UseItemCallback {
    // Called on client and server before the item's own use (right-click in the air). The first result
    // whose ActionResult is not PASS replaces the item's use; if all pass, the invoker answers
    // pass(ItemStack.EMPTY) and the item's own use runs.

    Event<UseItemCallback> EVENT = EventFactory.createArrayBacked(UseItemCallback.class,
            listeners -> (player, world, hand) -> {
                for (UseItemCallback listener : listeners) {
                    class_1271<class_1799> result = listener.interact(player, world, hand);
                    if (result.method_5467() != class_1269.field_5811) {
                        return result;
                    }
                }
                return class_1271.method_22430(class_1799.field_8037);
            });

    class_1271<class_1799> interact(class_1657 player, class_1937 world, class_1268 hand);
}

package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.class_304;
import net.minecraft.class_310;

/**
 * Stand-in for Fabric API's KeyBindingHelper: a mod's key bindings join the game's options (the
 * controls list) so the game presses and releases them with their keys.
 */
public final class KeyBindingHelper {
    private static final List<class_304> MOD_KEYS = new ArrayList<>();

    private KeyBindingHelper() {
    }

    /** Adds the binding to the game's key list and answers it. */
    public static synchronized class_304 registerKeyBinding(class_304 keyBinding) {
        for (class_304 existing : MOD_KEYS) {
            if (existing == keyBinding) {
                throw new IllegalArgumentException("Attempted to register a key binding twice: " + keyBinding.getTranslationKey());
            }
        }
        MOD_KEYS.add(keyBinding);
        class_310 client = class_310.method_1551();
        if (client != null && !client.field_1690.allKeys.contains(keyBinding)) {
            client.field_1690.allKeys.add(keyBinding);
        }
        return keyBinding;
    }

    /** Stand-in only: the bindings mods registered, in order. */
    public static synchronized List<class_304> getModKeyBindings() {
        return Collections.unmodifiableList(new ArrayList<>(MOD_KEYS));
    }
}

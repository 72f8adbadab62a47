/*
 * Registers a client-only key binding defaulting to V and keeps the registered binding in a static
 * field for other code to read.
 */
package com.github.taltanex.clumpyfart.keybinds;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;

@Environment(EnvType.CLIENT)
public class Keybinds {
    /**
     * Stays null until register runs, so readers must call register first.
     */
    public static class_304 FART_KEY;

    public static void register() {
        // 86 is the GLFW key code for V
        Keybinds.FART_KEY = KeyBindingHelper.registerKeyBinding(new class_304("key.clumpyfart.fart", class_3675.class_307.field_1668, 86, "category.clumpyfart"));
    }
}

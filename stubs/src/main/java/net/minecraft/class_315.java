package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's GameOptions (client/option/GameOptions): the game's key bindings (with their default keys) and the perspective. */
public class class_315 {
    public final class_304 field_1894 = new class_304("key.forward", 87, "key.categories.movement"); // forwardKey
    public final class_304 field_1913 = new class_304("key.left", 65, "key.categories.movement"); // leftKey
    public final class_304 field_1881 = new class_304("key.back", 83, "key.categories.movement"); // backKey
    public final class_304 field_1849 = new class_304("key.right", 68, "key.categories.movement"); // rightKey
    public final class_304 field_1903 = new class_304("key.jump", 32, "key.categories.movement"); // jumpKey
    public final class_304 field_1832 = new class_304("key.sneak", 340, "key.categories.movement"); // sneakKey
    public final class_304 field_1867 = new class_304("key.sprint", 341, "key.categories.movement"); // sprintKey
    /** Stand-in name: F5 cycles first person and third person. */
    public final class_304 togglePerspectiveKey = new class_304("key.togglePerspective", 294, "key.categories.misc");
    /** Stand-in name: E opens the inventory (the creative one in creative mode). */
    public final class_304 inventoryKey = new class_304("key.inventory", 69, "key.categories.inventory");
    /** Stand-in name: every binding the options know, the mod's added by KeyBindingHelper. */
    public final List<class_304> allKeys = new ArrayList<>(List.of(field_1894, field_1913, field_1881, field_1849,
            field_1903, field_1832, field_1867, togglePerspectiveKey, inventoryKey));
    /** Stand-in name: false is first person. */
    public boolean thirdPerson;
}

package net.minecraft;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft's KeyBinding (client/option/KeyBinding): a named action bound to a key.
 * It is pressed while the key is held; each key-down also queues one press that wasPressed hands
 * out once. Bindings are found by translation key (the newest binding of a key wins).
 */
public class class_304 {
    private static final Map<String, class_304> BY_TRANSLATION_KEY = new LinkedHashMap<>();

    private final String translationKey;
    private final class_3675.class_307 type;
    private final int code;
    private final String category;
    private boolean pressed;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.translationKey = translationKey;
        this.type = type;
        this.code = code;
        this.category = category;
        synchronized (BY_TRANSLATION_KEY) {
            BY_TRANSLATION_KEY.put(translationKey, this);
        }
    }

    /** Stand-in name: a keyboard binding. */
    public class_304(String translationKey, int code, String category) {
        this(translationKey, class_3675.class_307.field_1668, code, category);
    }

    public boolean method_1434() { // isPressed
        return pressed;
    }

    /** Hands out one queued press, if any. */
    public boolean method_1436() { // wasPressed
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }

    /** The bound key's name, as the controls screen shows it. */
    public class_2561 method_16007() { // getBoundKeyLocalizedText
        return class_2561.method_43471(class_3675.keyName(type, code));
    }

    public String getTranslationKey() {
        return translationKey;
    }

    public String getCategory() {
        return category;
    }

    public int getCode() {
        return code;
    }

    public class_3675.class_307 getType() {
        return type;
    }

    /** Stand-in name: the key goes down (one more queued press) or up. */
    public void setPressed(boolean pressed) {
        if (pressed && !this.pressed) {
            timesPressed++;
        }
        this.pressed = pressed;
    }

    /** Stand-in only: the driver's press or release of the bound key. */
    public void setPressedByDriver(boolean pressed) {
        setPressed(pressed);
    }

    /** Stand-in name: forgets queued presses and releases the key. */
    public void reset() {
        timesPressed = 0;
        pressed = false;
    }

    /** Stand-in name: the binding with this translation key (e.g. key.clumpyfart.fart, key.sneak), or null. */
    public static class_304 byTranslationKey(String translationKey) {
        synchronized (BY_TRANSLATION_KEY) {
            return BY_TRANSLATION_KEY.get(translationKey);
        }
    }

    /** Stand-in name: every binding by translation key. */
    public static Collection<class_304> all() {
        synchronized (BY_TRANSLATION_KEY) {
            return Collections.unmodifiableCollection(new java.util.ArrayList<>(BY_TRANSLATION_KEY.values()));
        }
    }

    @Override
    public String toString() {
        return translationKey + " (" + class_3675.keyName(type, code) + ", " + category + ")";
    }
}

package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's TranslatableTextContent (text/TranslatableTextContent): a key, its args, and en_us lookup. */
public final class class_2588 implements class_7417 {
    private static final Map<String, String> EN_US = new HashMap<>();
    private static boolean loaded;
    private final String key;
    private final Object[] args;

    public class_2588(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }

    public String method_11022() { // getKey
        return key;
    }

    public Object[] getArgs() {
        return args;
    }

    /** Vanilla strings the stand-in answers itself (the game ships them in its own language file). */
    public static void addVanilla(String key, String value) {
        EN_US.put(key, value);
    }

    private static synchronized String lookup(String key) {
        if (!loaded) {
            loaded = true;
            // Only this resource and strings given to addVanilla are known, not the game's own
            // language files.
            try (InputStream in = class_2588.class.getClassLoader().getResourceAsStream("assets/clumpyfart/lang/en_us.json")) {
                if (in != null) {
                    JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                    json.entrySet().forEach(e -> EN_US.putIfAbsent(e.getKey(), e.getValue().getAsString()));
                }
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return EN_US.get(key);
    }

    @Override
    public String asString() {
        String pattern = lookup(key);
        if (pattern == null) {
            // For a missing key vanilla shows only the key. This stub appends the argument
            // strings, as in key[3, 4].
            return args.length == 0 ? key : key + Arrays.toString(Arrays.stream(args).map(this::argString).toArray());
        }
        Object[] strings = Arrays.stream(args).map(this::argString).toArray();
        try {
            return String.format(pattern.replace("%d", "%s"), strings);
        } catch (java.util.IllegalFormatException e) {
            return pattern;
        }
    }

    private String argString(Object arg) {
        return arg instanceof class_2561 text ? text.getString() : String.valueOf(arg);
    }
}

package net.minecraft;

/** Stand-in for Minecraft's Stat (stat/Stat): a stat type applied to one value, with its formatter. */
public class class_3445<T> {
    private final class_3448<T> type;
    private final T value;
    private final class_3446 formatter;

    public class_3445(class_3448<T> type, T value, class_3446 formatter) {
        this.type = type;
        this.value = value;
        this.formatter = formatter;
    }

    public class_3448<T> getType() {
        return type;
    }

    public T getValue() {
        return value;
    }

    public String format(int amount) {
        return formatter.format(amount);
    }

    @Override
    public String toString() {
        return type.getName() + ":" + value;
    }
}

package net.minecraft;

import java.util.UUID;

/** Stand-in for Minecraft's BossBar (entity/boss/BossBar): a named bar with a fill (0 to 1), a colour and a style. */
public abstract class class_1259 {
    private final UUID uuid;
    protected class_2561 name;
    protected float percent;
    protected class_1260 color;
    protected class_1261 style;

    public class_1259(UUID uuid, class_2561 name, class_1260 color, class_1261 style) {
        this.uuid = uuid;
        this.name = name;
        this.color = color;
        this.style = style;
        this.percent = 1.0F;
    }

    public UUID getUuid() {
        return uuid;
    }

    public class_2561 getName() {
        return name;
    }

    public void method_5413(class_2561 name) { // setName
        this.name = name;
    }

    public float getPercent() {
        return percent;
    }

    public void method_5408(float percent) { // setPercent
        this.percent = percent;
    }

    public class_1260 getColor() {
        return color;
    }

    public void setColor(class_1260 color) {
        this.color = color;
    }

    public class_1261 getStyle() {
        return style;
    }

    public void setStyle(class_1261 style) {
        this.style = style;
    }

    /** Stand-in for BossBar$Color (only the colours the mod names). */
    public static enum class_1260 {
        field_5782,
        field_5785;
    }

    /** Stand-in for BossBar$Style. */
    public static enum class_1261 {
        field_5795, // PROGRESS
        NOTCHED_6,
        NOTCHED_10,
        NOTCHED_12,
        NOTCHED_20;
    }
}

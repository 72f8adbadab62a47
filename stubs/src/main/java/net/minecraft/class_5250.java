package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's MutableText (text/MutableText): a text whose style and siblings can change. */
public class class_5250 implements class_2561 {
    private final class_7417 content;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_2583 style = class_2583.field_24360;

    public class_5250(class_7417 content) {
        this.content = content;
    }

    @Override
    public class_7417 method_10851() {
        return content;
    }

    @Override
    public List<class_2561> getSiblings() {
        return siblings;
    }

    @Override
    public class_2583 getStyle() {
        return style;
    }

    public class_5250 method_10862(class_2583 style) { // setStyle
        this.style = style;
        return this;
    }

    public class_5250 method_27692(class_124 formatting) { // formatted
        this.style = style.method_10977(formatting);
        return this;
    }

    public class_5250 method_27695(class_124... formattings) { // formatted
        for (class_124 f : formattings) {
            method_27692(f);
        }
        return this;
    }

    public class_5250 append(class_2561 text) {
        siblings.add(text);
        return this;
    }

    @Override
    public String toString() {
        // The game's MutableText prints its content, siblings and style here; this stub returns
        // the plain text from getString.
        return getString();
    }
}

package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for Minecraft's ServerBossBar (entity/boss/ServerBossBar): a boss bar shown to a set of players. Each
 * change players would be sent (a player added or removed, the fill or the name changed) is recorded in the
 * worlds of the players concerned as {@code bossbar <name> <percent>% players=[<names>]}; with nobody to send to
 * nothing is recorded.
 */
public class class_3213 extends class_1259 {
    private static final AtomicLong NEXT = new AtomicLong();
    private final Set<class_3222> players = new LinkedHashSet<>();
    private boolean visible = true;

    public class_3213(class_2561 name, class_1259.class_1260 color, class_1259.class_1261 style) {
        super(UUID.nameUUIDFromBytes(("bossbar-" + NEXT.incrementAndGet()).getBytes()), name, color, style);
    }

    @Override
    public void method_5408(float percent) { // setPercent
        if (percent != this.percent) {
            super.method_5408(percent);
            announce(List.of());
        }
    }

    @Override
    public void method_5413(class_2561 name) { // setName
        boolean changed = this.name == null || name == null || !this.name.getString().equals(name.getString());
        super.method_5413(name);
        if (changed) {
            announce(List.of());
        }
    }

    public void method_14088(class_3222 player) { // addPlayer
        if (players.add(player) && visible) {
            announce(List.of());
        }
    }

    public void method_14089(class_3222 player) { // removePlayer
        if (players.remove(player) && visible) {
            announce(List.of(player));
        }
    }

    public void clearPlayers() {
        List<class_3222> old = new ArrayList<>(players);
        players.clear();
        if (!old.isEmpty() && visible) {
            announce(old);
        }
    }

    public List<class_3222> getPlayers() {
        return List.copyOf(players);
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        if (this.visible != visible) {
            this.visible = visible;
            announce(List.of());
        }
    }

    /** The line the current state gives. */
    public String describe() {
        List<String> names = new ArrayList<>();
        for (class_3222 player : players) {
            names.add(player.describe());
        }
        String shown = visible ? String.format(Locale.ROOT, "%.1f%%", percent * 100.0F) : "hidden";
        return "bossbar " + (name == null ? "" : name.getString()) + " " + shown + " players=" + names;
    }

    private void announce(List<class_3222> alsoTell) {
        Set<class_1937> worlds = new LinkedHashSet<>();
        for (class_3222 player : players) {
            worlds.add(player.method_37908());
        }
        for (class_3222 player : alsoTell) {
            worlds.add(player.method_37908());
        }
        worlds.remove(null);
        String line = describe();
        for (class_1937 world : worlds) {
            world.record(line);
        }
    }
}

package net.minecraft;

/** Stand-in for Minecraft's SpawnGroup (entity/SpawnGroup): its name, its mob cap for natural spawning, and whether it spawns rarely. */
public enum class_1311 implements class_3542 {
    field_6302("monster", 70, false), // MONSTER
    field_6294("creature", 10, true), // CREATURE
    field_17715("misc", -1, true); // MISC

    private final String name;
    private final int capacity;
    private final boolean rare;

    class_1311(String name, int capacity, boolean rare) {
        this.name = name;
        this.capacity = capacity;
        this.rare = rare;
    }

    @Override
    public String method_15434() {
        return name;
    }

    /** getCapacity: how many of the group the spawnable chunks around players hold (per 17x17 chunks); below 0, it never spawns naturally. */
    public int getCapacity() {
        return capacity;
    }

    /** isRare: it spawns only every 400 ticks. */
    public boolean isRare() {
        return rare;
    }
}

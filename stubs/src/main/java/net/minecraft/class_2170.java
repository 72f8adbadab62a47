package net.minecraft;

/** Stand-in for Minecraft's CommandManager (server/command/CommandManager): only what this mod uses. */
public class class_2170 {
    /** Stand-in for CommandManager$RegistrationEnvironment: which kind of server the commands are for. */
    public static enum class_5364 {
        field_25419, // ALL
        field_25420, // DEDICATED
        field_25421; // INTEGRATED
    }
}

package com.mojang.brigadier.context;

import com.mojang.brigadier.Command;

/** Stand-in for brigadier's CommandContext: the source a command runs for and the input it came from. */
public class CommandContext<S> {
    private final S source;
    private final String input;
    private final Command<S> command;

    public CommandContext(S source, String input, Command<S> command) {
        this.source = source;
        this.input = input;
        this.command = command;
    }

    public S getSource() {
        return source;
    }

    public String getInput() {
        return input;
    }

    public Command<S> getCommand() {
        return command;
    }
}

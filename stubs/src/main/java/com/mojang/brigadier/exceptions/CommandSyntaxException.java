package com.mojang.brigadier.exceptions;

/** Stand-in for brigadier's CommandSyntaxException: a command could not be parsed or run. */
public class CommandSyntaxException extends Exception {
    // getMessage() is the message alone; when the failure has a place in the input, getContext() shows
    // the input up to it, as the game prints below the message.

    private static final int CONTEXT_AMOUNT = 10;

    private final String input;
    private final int cursor;

    public CommandSyntaxException(String message) {
        this(message, null, -1);
    }

    public CommandSyntaxException(String message, String input, int cursor) {
        super(message);
        this.input = input;
        this.cursor = cursor;
    }

    /** The command input, or null when the failure has no place in it. */
    public String getInput() {
        return input;
    }

    /** Where in the input it failed, or -1. */
    public int getCursor() {
        return cursor;
    }

    /** The (at most 10) characters before the failure, marked "<--[HERE]"; null without input. */
    public String getContext() {
        if (input == null || cursor < 0) {
            return null;
        }
        int end = Math.min(input.length(), cursor);
        StringBuilder builder = new StringBuilder();
        if (end > CONTEXT_AMOUNT) {
            builder.append("...");
        }
        builder.append(input, Math.max(0, end - CONTEXT_AMOUNT), end);
        builder.append("<--[HERE]");
        return builder.toString();
    }
}

package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

/** Stand-in for brigadier's CommandDispatcher: a tree of literal words; execute runs the command named. */
public class CommandDispatcher<S> {
    // execute walks the input word by word (words split by one space, no leading slash) and runs the
    // command of the node it ends on.

    public static final char ARGUMENT_SEPARATOR_CHAR = ' ';
    public static final String UNKNOWN_COMMAND = "Unknown or incomplete command, see below for error";
    public static final String UNKNOWN_ARGUMENT = "Incorrect argument for command";

    private final RootCommandNode<S> root = new RootCommandNode<>();

    /** Adds the command to the tree (merging with one of the same name) and answers its node. */
    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    public RootCommandNode<S> getRoot() {
        return root;
    }

    /**
     * Runs the command the input names, for that source, and answers its result. An input that
     * names no command, or stops at a node without one, fails with UNKNOWN_COMMAND; words left over
     * after a known command fail with UNKNOWN_ARGUMENT. The exception carries the input and where
     * parsing stopped.
     */
    public int execute(String input, S source) throws CommandSyntaxException {
        CommandNode<S> node = root;
        int cursor = 0;
        while (cursor < input.length()) {
            CommandNode<S> next = matchChild(node, input, cursor);
            if (next == null) {
                if (node == root) {
                    throw new CommandSyntaxException(UNKNOWN_COMMAND, input, cursor);
                }
                // marks the end of the last word that matched, before its separator
                throw new CommandSyntaxException(UNKNOWN_ARGUMENT, input, cursor - 1);
            }
            node = next;
            cursor += next.getName().length();
            if (cursor < input.length()) {
                cursor++; // the separator matchChild has checked
            }
        }
        Command<S> command = node.getCommand();
        if (command == null) {
            throw new CommandSyntaxException(UNKNOWN_COMMAND, input, cursor);
        }
        return command.run(new CommandContext<>(source, input, command));
    }

    private CommandNode<S> matchChild(CommandNode<S> node, String input, int cursor) {
        for (CommandNode<S> child : node.getChildren()) {
            String word = child.getName();
            int end = cursor + word.length();
            if (input.startsWith(word, cursor) && (end == input.length() || input.charAt(end) == ARGUMENT_SEPARATOR_CHAR)) {
                return child;
            }
        }
        return null;
    }
}

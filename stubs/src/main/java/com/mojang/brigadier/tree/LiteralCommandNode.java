/*
 * A literal node whose constructor, unlike brigadier's, takes no requirement, redirect or fork
 * settings.
 */
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;

/** Stand-in for brigadier's LiteralCommandNode: matches one exact word (case-sensitive). */
public class LiteralCommandNode<S> extends CommandNode<S> {
    private final String literal;

    public LiteralCommandNode(String literal, Command<S> command) {
        super(command);
        this.literal = literal;
    }

    public String getLiteral() {
        return literal;
    }

    @Override
    public String getName() {
        return literal;
    }

    @Override
    public String toString() {
        return "<literal " + literal + ">";
    }
}

// Stand-in for Brigadier's LiteralArgumentBuilder: a word matched by name.
package com.mojang.brigadier.builder;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    public LiteralArgumentBuilder(String literal) {
        super(literal);
    }

    @Override
    public Object parse(String word) {
        return word.equals(name()) ? word : null;
    }
}

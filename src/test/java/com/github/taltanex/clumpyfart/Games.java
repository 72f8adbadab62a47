package com.github.taltanex.clumpyfart;

import com.github.taltanex.standin.Game;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

/** One game per test JVM (the mod registers its content once): a client game, or a dedicated server in the server run. */
final class Games {
    private static Game game;

    private Games() {
    }

    static synchronized Game get(boolean client) {
        if (game == null) {
            try {
                game = Game.start(client, Files.createTempDirectory("clumpyfart-run"));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return game;
    }
}

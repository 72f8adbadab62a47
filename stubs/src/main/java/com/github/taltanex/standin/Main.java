package com.github.taltanex.standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

/**
 * The stand-in host's start: `client` (singleplayer: integrated server and one player), `server` (a dedicated
 * server: console commands), or `datagen <dir>` (the mod's data generation). Lines come from standard input;
 * after each one, what the game recorded is printed.
 */
public final class Main {
    private Main() {
    }

    public static void main(String[] args) throws Exception {
        String mode = args.length > 0 ? args[0] : "client";
        Path runDir = Path.of(System.getProperty("standin.runDir", "run"));
        if (mode.equals("datagen")) {
            if (args.length < 2) {
                System.err.println("usage: datagen <dir>");
                System.exit(2);
            }
            DataGen.run(Path.of(args[1]).toAbsolutePath());
            return;
        }
        if (!mode.equals("client") && !mode.equals("server")) {
            System.err.println("usage: client | server | datagen <dir>");
            System.exit(2);
        }
        Game game = Game.start(mode.equals("client"), runDir);
        game.drainRecords().forEach(System.out::println);
        System.out.println("registered by mods: " + Bootstrap.modContentCounts());
        System.out.println("> ready (" + mode + ")");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            if (line.strip().equals("quit")) {
                break;
            }
            System.out.println("> " + line);
            for (String out : game.run(line)) {
                System.out.println(out);
            }
        }
        game.quit();
        System.out.println("> stopped");
    }
}

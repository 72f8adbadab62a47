/*
 * Registers the fart and pee commands on a Brigadier dispatcher. Each command takes the player
 * from its source and reads two fixed offsets from FartConfig's DEFAULT_ constants, not from the
 * fields that load() rewrites. It then hands all three values to FartHandler or PeeHandler.
 */
package com.github.taltanex.clumpyfart.commands;

import com.github.taltanex.clumpyfart.config.FartConfig;
import com.github.taltanex.clumpyfart.handler.FartHandler;
import com.github.taltanex.clumpyfart.handler.PeeHandler;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.class_2168;
import net.minecraft.class_3222;

public class ClumpyFartCommands {
    public static void registerCommands(CommandDispatcher<class_2168> dispatcher) {
        // Command to trigger a fart at the players position
        dispatcher.register(LiteralArgumentBuilder.<class_2168>literal("fart")
                .executes(context -> {
                    // method_9207 on the command source supplies the class_3222 passed to the
                    // handler. The command declares no arguments, so this is its only input
                    // besides the constants.
                    class_3222 player = context.getSource().method_9207();
                    double horizontalOffset = FartConfig.DEFAULT_PARTICLE_HORIZONTAL_OFFSET;
                    double heightOffset = FartConfig.DEFAULT_FART_HEIGHT;
                    FartHandler.executeFart(player, horizontalOffset, heightOffset);
                    // Brigadier hands this integer back as the command's result. It is 1 every
                    // time the handler call returns normally.
                    return 1;
                })
        );

        // Command to trigger a pee stream at the player's position
        dispatcher.register(LiteralArgumentBuilder.<class_2168>literal("pee")
                .executes(context -> {
                    class_3222 player = context.getSource().method_9207();
                    double frontOffset = FartConfig.DEFAULT_PEE_FRONT_OFFSET;
                    double heightOffset = FartConfig.DEFAULT_PEE_HEIGHT;
                    PeeHandler.executeSinglePee(player, frontOffset, heightOffset);
                    return 1;
                })
        );
    }
}

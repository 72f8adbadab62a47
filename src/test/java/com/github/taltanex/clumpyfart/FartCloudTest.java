/*
 * Checks the fart cloud companion near x 10000 at height Y. Clouds are caught or summoned with
 * items and acted on with use, interact and key presses. The test then reads both the live entity
 * and the bottle's custom data, which holds the saved cloud under FartCloudData next to
 * ActiveFartCloudUuid and FartCloudCooldownUntil. reset runs after each test: it releases keys,
 * rejoins a player who left, removes clouds, returns the player to the start and clears the
 * inventory and the bottle cooldown.
 */
package com.github.taltanex.clumpyfart;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.taltanex.clumpyfart.entity.ClumpyFartMobEntities;
import com.github.taltanex.clumpyfart.entity.entities.FartCloudEntity;
import com.github.taltanex.clumpyfart.init.ItemInit;
import com.github.taltanex.clumpyfart.util.ClumpyFartClientRegisters;
import com.github.taltanex.standin.Game;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.*;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The fart cloud companion: caught, summoned, following, ridden, fainting, leaving with its owner (region x 10000-10400). */
class FartCloudTest {
    /**
     * One above class_1937.FLOOR_Y; block clicks use Y - 1 to hit the floor's top face.
     */
    private static final int Y = class_1937.FLOOR_Y + 1;
    private final Game game = Games.get(true);
    private final class_3222 player = game.player();

    @AfterEach
    void reset() {
        // Releases every key a test may press, so none stays held into the next test.
        run("release key.forward", "release key.sprint", "release key.jump", "release key.sneak", "release key.clumpyfart.fart_cloud_dismount");
        // Tests that end after "leave" need a join before the player can be acted on.
        if (!game.server().method_3760().method_14571().contains(player)) {
            game.join();
        }
        player.method_5848();
        for (class_3218 world : game.server().method_3738()) {
            // Removes clouds for which method_6171(player) holds, and any cloud within 1000 blocks
            // of x 10200, which covers this test's region and the wild and stranger clouds spawned
            // there.
            world.getEntities().stream().filter(e -> e instanceof FartCloudEntity c && (c.method_6171(player) || Math.abs(c.method_23317() - 10200) < 1000))
                    .toList().forEach(class_1297::method_31472);
        }
        run("tp 10000.5 " + Y + " 0.5 -90 0 minecraft:overworld", "slot 0", "tick");
        player.method_31548().method_5448();
        // Clearing the cooldown lets the next test summon at once, even if this one ended with a
        // fainted cloud.
        player.method_7357().remove(ItemInit.FART_CLOUD_IN_A_BOTTLE);
    }

    @Test
    void aJarCatchesAWildCloudIntoABottle() {
        // The spawn egg gives a wild cloud, for which method_6181() is false.
        run("tp 10000.5 " + Y + " 0.5 -90 0", "/gamemode survival", "give clumpyfart:fart_cloud_spawn_egg", "use 10003 " + (Y - 1) + " 0", "tick");
        FartCloudEntity wild = cloud();
        assertFalse(wild.method_6181());
        // The attack lowers its health, so the bottle must hold less than the full 24.
        run("attack " + wild.getId(), "give clumpyfart:fart_jar");
        List<String> out = run("interact " + wild.getId());
        assertTrue(has(out, "remove clumpyfart:fart_cloud#" + wild.getId() + " DISCARDED"), out.toString());
        assertTrue(wild.method_31481());
        // The jar is used up when it catches the cloud, and the bottle keeps the wild cloud's
        // exact health and Tamed false.
        assertFalse(player.method_31548().method_7379(new class_1799(ItemInit.FART_JAR)), "the jar is used");
        class_2487 data = cloudData(bottle());
        assertEquals(wild.method_6032(), data.getFloat("Health"));
        assertTrue(data.getFloat("Health") < 24.0F && !data.method_10577("Tamed"), data.toString());
    }

    @Test
    void aBottleSummonsOneTamedCloudAtTheAimedBlock() {
        run("tp 10000.5 " + Y + " 0.5 0 -90", "give clumpyfart:fart_cloud_in_a_bottle");
        // Use aimed at the sky gives field_5811 and summons nothing.
        assertTrue(has(run("use"), "use: field_5811"), "aimed at the sky nothing happens");
        assertNull(cloud());
        List<String> out = run("use 10001 " + (Y - 1) + " 2");
        FartCloudEntity cloud = cloud();
        assertEquals(new class_243(10001.5, Y + 1.05, 2.5), cloud.method_19538(), "centred above the air block over the hit face");
        assertTrue(cloud.method_6181() && cloud.method_6171(player));
        // The bottle remembers the active cloud's UUID; a second use then gives field_5814, and
        // only one cloud exists.
        assertEquals(cloud.method_5667(), customData(bottle()).method_25926("ActiveFartCloudUuid"));
        assertTrue(has(out, "sound minecraft:item.bottle.empty at 10000.50 " + Y + ".0 0.50 player .*"), out.toString());
        assertTrue(has(run("use 10005 " + (Y - 1) + " 0"), "use .*: field_5814"), "a second cloud is refused");
        assertEquals(1, clouds().size());
    }

    @Test
    void theCloudFollowsAndIsBottledBackBySneakOrAnotherWorld() {
        FartCloudEntity cloud = summon();
        // Eight blocks ahead, the cloud must catch up to somewhere between 10003 and 10008 within
        // five ticks.
        run("tp 10008.5 " + Y + " 0.5", "tick 5");
        assertTrue(cloud.method_23317() > 10003.0 && cloud.method_23317() < 10008.0, cloud.toString());
        run("tp 10030.5 " + Y + " 0.5", "tick 2");
        assertEquals(new class_243(10030.5, Y + 1.5, 0.5), cloud.method_19538(), "teleported to the owner (goals run every other tick)");
        // Sneaking while interacting bottles the cloud back, keeps the owner in the saved data and
        // clears ActiveFartCloudUuid.
        List<String> out = run("press key.sneak", "tick", "interact " + cloud.getId(), "release key.sneak", "tick");
        assertTrue(cloud.method_31481() && has(out, "sound minecraft:item.bottle.fill at .*"), out.toString());
        assertEquals(player.method_5667(), cloudData(bottle()).method_25926("Owner"));
        assertFalse(customData(bottle()).method_25928("ActiveFartCloudUuid"));
        FartCloudEntity second = summon();
        // Moving to another dimension bottles the cloud, which stays tamed.
        run("tp 10000.5 80 0.5 0 0 clumpyfart:thelatrinedimension", "tick");
        assertTrue(second.method_31481());
        assertTrue(cloudData(bottle()).method_10577("Tamed"));
        assertFalse(customData(bottle()).method_25928("ActiveFartCloudUuid"));
        run("tp 10000.5 " + Y + " 0.5 0 0 minecraft:overworld");
        FartCloudEntity third = summon();
        run(third.field_6012 % 2 == 0 ? "tick 2" : "tick"); // the jump comes on a tick its follow goal sits out
        // Teleporting 300 blocks is more than 256, so the cloud is bottled rather than teleported.
        run("tp 10300.5 " + Y + " 0.5", "tick");
        assertTrue(third.method_31481() && cloudData(bottle()).method_10577("Tamed"), "more than 256 blocks from its owner it is bottled");
    }

    @Test
    void theOwnerRidesAndSteersTheCloudWithTheKeys() {
        FartCloudEntity cloud = summon();
        // Interacting with its own cloud mounts the owner, and the client shows the dismount
        // prompt with the bound key's name.
        List<String> out = run("interact " + cloud.getId(), "tick");
        assertSame(cloud, player.method_5854());
        class_2561 prompt = class_2561.method_43469("mount.onboard", ClumpyFartClientRegisters.FART_CLOUD_DISMOUNT_KEY.method_16007());
        assertTrue(out.contains("[client] overlay " + prompt.getString()), out.toString());
        double x = cloud.method_23317();
        run("press key.forward", "tick 5");
        // The first of the five ticks sends the key to the server, so the cloud moves 4 × 0.35 =
        // 1.4 blocks along +x.
        assertEquals(x + 4 * 0.35, cloud.method_23317(), 1.0E-6, "forward at yaw -90 is +x, 0.35 a tick after the first packet");
        x = cloud.method_23317();
        run("press key.sprint", "tick 2");
        // Sprint takes effect one tick late: 0.35 on the first tick, then 0.7, twice the walking
        // speed.
        assertEquals(x + 0.35 + 0.7, cloud.method_23317(), 1.0E-6);
        double y = cloud.method_23318();
        run("release key.sprint", "release key.forward", "press key.jump", "tick 3");
        // Jump raises the cloud 0.24 a tick after a one-tick delay, 2 × 0.24 = 0.48 in three
        // ticks.
        assertEquals(y + 2 * 0.24, cloud.method_23318(), 1.0E-6);
        y = cloud.method_23318();
        run("release key.jump", "press key.sneak", "tick 3");
        assertSame(cloud, player.method_5854(), "sneak does not dismount");
        assertTrue(cloud.method_23318() < y, "sneak flies down");
        // Only the mod's dismount key makes the rider leave.
        run("release key.sneak", "press key.clumpyfart.fart_cloud_dismount", "tick 2");
        assertNull(player.method_5854());
        assertFalse(cloud.method_5782());
    }

    @Test
    void crownTogglesTheBuffAndACrownedCloudFaintsForHalfTheCooldown() {
        FartCloudEntity cloud = summon();
        // Each splash takes 10 from 24, so two leave 4.
        splash(cloud);
        splash(cloud);
        assertEquals(4.0F, cloud.method_6032());
        hold(new class_1799(ItemInit.KING_TOOTS_CROWN));
        run("interact " + cloud.getId());
        assertTrue(cloud.isKingTootsCrownBuffed());
        assertEquals(48.0F, cloud.method_6063());
        // The crown doubles the max to 48 and scales health with it: 4 × 48 / 24 = 8. A second
        // interact takes it back to 24 and 4.
        assertEquals(8.0F, cloud.method_6032(), "health scales with the max");
        run("interact " + cloud.getId());
        assertEquals(24.0F, cloud.method_6063());
        assertEquals(4.0F, cloud.method_6032());
        // The crown is turned on again, so the next splash takes 10 from 8 and the crowned cloud
        // faints.
        run("interact " + cloud.getId());
        long time = game.world().method_8510();
        List<String> out = splash(cloud);
        assertTrue(cloud.method_31481() && has(out, "sound minecraft:entity.generic.death at .* 1.0 0.70"), out.toString());
        class_2487 data = customData(bottle());
        // The crowned cooldown is 3000 ticks, half the 6000 of the next test, with up to 3 ticks'
        // slack from the wait inside splash.
        assertTrue(data.method_10537("FartCloudCooldownUntil") - time >= 3000 && data.method_10537("FartCloudCooldownUntil") - time <= 3003, data.toString());
        // A fainted cloud is saved at full health and keeps its crown flag.
        assertEquals(48.0F, cloudData(bottle()).getFloat("Health"), "saved at full health");
        assertTrue(cloudData(bottle()).method_10577("KingTootsCrownBuffed"));
        // The item cooldown is cleared by hand, and one tick must copy it back from the stored
        // FartCloudCooldownUntil.
        player.method_7357().remove(ItemInit.FART_CLOUD_IN_A_BOTTLE);
        run("tick");
        assertEquals(data.method_10537("FartCloudCooldownUntil") - game.world().method_8510(), player.method_7357().getRemaining(ItemInit.FART_CLOUD_IN_A_BOTTLE),
                "the stored cooldown is copied back while the bottle is carried");
        run("slot 0", "use 10003 " + (Y - 1) + " 0", "tick");
        assertNull(cloud(), "no summon while cooling down");
    }

    @Test
    void leavingBottlesTheCloudAndJoiningRestoresTheStoredCooldown() {
        FartCloudEntity cloud = summon();
        splash(cloud);
        // Leaving bottles the cloud with its current health, 24 - 10 = 14, which the next summon
        // restores.
        List<String> out = run("leave");
        assertTrue(cloud.method_31481(), out.toString());
        assertEquals(14.0F, cloudData(bottle()).getFloat("Health"));
        run("join");
        cloud = summon();
        assertEquals(14.0F, cloud.method_6032(), "restored from the bottle");
        splash(cloud);
        long time = game.world().method_8510();
        // Two splashes take 14 to 4 and then below zero, and the uncrowned cooldown runs 6000
        // ticks.
        splash(cloud);
        assertTrue(cloud.method_31481());
        long until = customData(bottle()).method_10537("FartCloudCooldownUntil");
        assertTrue(until - time >= 6000 && until - time <= 6003, until + " " + time);
        run("leave");
        // The item cooldown is 0 while the player is away and is restored from the bottle on join
        // as until minus the current time.
        assertEquals(0, player.method_7357().getRemaining(ItemInit.FART_CLOUD_IN_A_BOTTLE));
        run("join");
        assertEquals(until - game.world().method_8510(), player.method_7357().getRemaining(ItemInit.FART_CLOUD_IN_A_BOTTLE));
    }

    @Test
    void aCloudWithItsOwnerOfflineTakesNoDamageAndASecondOwnedCloudIsRemoved() {
        FartCloudEntity cloud = summon();
        // Both copies share the cloud's saved data; the stranger is then given a random owner, and
        // the twin keeps the same one.
        FartCloudEntity stranger = spawnCopy(cloud);
        stranger.setOwnerUuid(UUID.randomUUID());
        FartCloudEntity twin = spawnCopy(cloud);
        run("tick");
        // One tick removes the twin as a second cloud of the same owner, and the first cloud and
        // the stranger stay.
        assertTrue(twin.method_31481() && !cloud.method_31481() && !stranger.method_31481());
        splash(cloud);
        assertEquals(14.0F, cloud.method_6032());
        // The stranger's owner is offline, so a splash leaves it at 24 while the owned cloud drops
        // to 14.
        assertEquals(24.0F, stranger.method_6032());
    }

    @Test
    void theServerLimitsHowFarARiddenCloudMovesInATick() {
        FartCloudEntity cloud = summon();
        run("interact " + cloud.getId(), "tick 2");
        double x = cloud.method_23317();
        // After the move to +20 and one tick, the cloud must be pulled back to more than 0.8 and
        // less than 10 blocks from where it was.
        cloud.method_5641(x + 20.0, cloud.method_23318(), cloud.method_23321(), cloud.method_36454(), 0.0F); // a rider's client claiming a long move
        run("tick");
        assertTrue(cloud.method_23317() - x > 0.8 && cloud.method_23317() - x < 10.0, "pulled back from +20 to " + (cloud.method_23317() - x));
    }

    // --- helpers --------------------------------------------------------------------------------

    /** Summons the cloud from the bottle in slot 0 (a new bottle when there is none). */
    private FartCloudEntity summon() {
        // Puts a new bottle in slot 0 only when none is there, so a bottle holding a saved cloud
        // keeps that cloud.
        if (!player.method_31548().method_5438(0).method_31574(ItemInit.FART_CLOUD_IN_A_BOTTLE)) {
            player.method_31548().method_5447(0, new class_1799(ItemInit.FART_CLOUD_IN_A_BOTTLE));
        }
        // Clicks the floor 3 blocks ahead of the player at yaw -90 and returns the first live
        // cloud, or null when none appeared.
        run("tp 10000.5 " + Y + " 0.5 -90 0", "/gamemode survival", "slot 0", "use 10003 " + (Y - 1) + " 0", "tick");
        return cloud();
    }

    /** Throws a water splash potion at the cloud and waits out its hurt time. */
    private List<String> splash(FartCloudEntity cloud) {
        class_1799 potion = new class_1799(class_1802.field_8436);
        potion.method_57379(class_9334.field_49651, new class_1844(class_1847.field_8991));
        hold(potion);
        // The potion is used on the block the cloud occupies, and the 12 ticks wait out its hurt
        // time before the next hit.
        class_2338 at = cloud.method_24515();
        return run("use " + at.method_10263() + " " + at.method_10264() + " " + at.method_10260(), "tick 12");
    }

    private FartCloudEntity spawnCopy(FartCloudEntity cloud) {
        // The copy reads the cloud's bottle data, owner and health included, and is placed one
        // block along +z.
        FartCloudEntity copy = ClumpyFartMobEntities.FART_CLOUD.method_5883(game.world());
        copy.readBottleNbt(cloud.writeBottleNbt());
        copy.method_5808(cloud.method_23317(), cloud.method_23318(), cloud.method_23321() + 1.0, 0.0F, 0.0F);
        game.world().method_8649(copy);
        return copy;
    }

    private void hold(class_1799 stack) {
        // Slot 8 is selected and filled, so held items never replace the bottle in slot 0.
        player.method_31548().field_7545 = 8;
        player.method_31548().method_5447(8, stack);
    }

    private List<FartCloudEntity> clouds() {
        // Leaves out removed clouds, so a bottled or fainted cloud no longer counts.
        return game.world().getEntities().stream().filter(e -> e instanceof FartCloudEntity && !e.method_31481()).map(e -> (FartCloudEntity) e).toList();
    }

    private FartCloudEntity cloud() {
        List<FartCloudEntity> clouds = clouds();
        return clouds.isEmpty() ? null : clouds.getFirst();
    }

    private class_1799 bottle() {
        // Returns the first bottle across every inventory slot and fails the test when there is
        // none.
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            if (player.method_31548().method_5438(i).method_31574(ItemInit.FART_CLOUD_IN_A_BOTTLE)) {
                return player.method_31548().method_5438(i);
            }
        }
        throw new AssertionError("no bottle");
    }

    private static class_2487 customData(class_1799 stack) {
        class_9279 data = stack.method_57824(class_9334.field_49628);
        // Fails with the stack in the message when the component is missing, rather than returning
        // null.
        assertNotNull(data, "no custom data on " + stack);
        return data.method_57461();
    }

    private static class_2487 cloudData(class_1799 stack) {
        return customData(stack).method_10562("FartCloudData");
    }

    private List<String> run(String... lines) {
        List<String> out = new ArrayList<>();
        for (String line : lines) {
            out.addAll(game.run(line));
        }
        return out;
    }

    private static boolean has(List<String> out, String regex) {
        return out.stream().anyMatch(l -> l.matches(regex));
    }
}

package net.minecraft;

import java.util.List;
import java.util.Optional;

/**
 * Stand-in for Minecraft's ClientPlayerEntity (client/network/ClientPlayerEntity): the client-side
 * twin of the integrated server's player, living in the client's world. Each client tick it copies
 * the server player's position, rotation, motion and pose, and rides the client's copy of the
 * server player's vehicle; it reads its own Input from the keys (tickMovement), and
 * sends sneak, sprint, jump and movement to the server player as the game's packets would. What the
 * server owns (inventory, abilities, effects, attributes, health, sleeping) it reads from there.
 */
public class class_746 extends class_742 {
    public class_744 field_3913; // input
    private final class_310 client;
    private final class_3222 serverPlayer;
    private class_1297 vehicle;

    public class_746(class_310 client, class_3222 serverPlayer) {
        super(client.getClientWorld(), serverPlayer.getNameString());
        this.client = client;
        this.serverPlayer = serverPlayer;
        this.field_3913 = new class_744.KeyboardInput(client.field_1690);
        setUuid(serverPlayer.method_5667());
        copyFromServer();
    }

    /** Stand-in name: the server player this twin mirrors. */
    public class_3222 getServerPlayer() {
        return serverPlayer;
    }

    /** Stand-in name: takes over what the server says about the player (as the game's position and passenger packets). */
    public void copyFromServer() {
        if (method_37908() != client.getClientWorld()) {
            setWorld(client.getClientWorld());
        }
        vehicle = client.clientEntityOf(serverPlayer.method_5854());
        class_1297 copy = vehicle == serverPlayer.method_5854() ? null : vehicle;
        if (copy != super.method_5854()) { // rides the client's copy, so the copy has it as its passenger (the passengers packet)
            super.method_5848();
            if (copy != null) {
                super.method_5873(copy, true);
            }
        }
        prevX = serverPlayer.prevX;
        prevY = serverPlayer.prevY;
        prevZ = serverPlayer.prevZ;
        method_5808(serverPlayer.method_23317(), serverPlayer.method_23318(), serverPlayer.method_23321(),
                serverPlayer.method_36454(), serverPlayer.method_36455());
        method_5847(serverPlayer.getHeadYaw());
        method_5636(serverPlayer.getBodyYaw());
        method_18799(serverPlayer.method_18798());
        method_24830(serverPlayer.method_24828());
        setPose(serverPlayer.method_18376());
        field_6017 = serverPlayer.field_6017;
        field_6012 = serverPlayer.field_6012;
    }

    @Override
    public boolean isMainPlayer() {
        return true;
    }

    /**
     * Reads the keys into the input (ClientPlayerEntityMixin acts right after that call), then
     * applies sneaking and sprinting here and sends them, the jump and the movement to the server.
     */
    @Override
    public void method_6007() { // tickMovement
        boolean slowDown = method_5715();
        this.field_3913.method_3129(slowDown, 0.3F);
        boolean sneaking = field_3913.field_3903;
        boolean sprinting = client.field_1690.field_1867.method_1434() && field_3913.movementForward > 0.0F && !sneaking;
        setSneaking(sneaking);
        setSprinting(sprinting);
        if (serverPlayer.method_5715() != sneaking) {
            serverPlayer.setSneaking(sneaking);
        }
        if (serverPlayer.method_5624() != sprinting) {
            serverPlayer.setSprinting(sprinting);
        }
        serverPlayer.setJumping(field_3913.jumping);
        serverPlayer.sidewaysSpeed = field_3913.movementSideways * 0.98F;
        serverPlayer.forwardSpeed = field_3913.movementForward * 0.98F;
    }

    /** Chat lines go to the client's chat (recorded as message lines), overlay ones to the HUD. */
    @Override
    public void method_7353(class_2561 message, boolean overlay) { // sendMessage
        if (overlay) {
            client.inGameHud.method_1758(message, false);
        } else {
            client.record("message " + getNameString() + ": " + message.getString());
        }
    }

    // --- what the server owns (the super answer only while the twin is being built) ---------------

    @Override
    public class_1297 method_5854() { // getVehicle
        return vehicle;
    }

    @Override
    public boolean method_5765() { // hasVehicle
        return vehicle != null;
    }

    @Override
    public class_1661 method_31548() { // getInventory
        return serverPlayer == null ? super.method_31548() : serverPlayer.method_31548();
    }

    @Override
    public class_1656 method_31549() { // getAbilities
        return serverPlayer == null ? super.method_31549() : serverPlayer.method_31549();
    }

    @Override
    public boolean method_7337() { // isCreative
        return serverPlayer == null ? super.method_7337() : serverPlayer.method_7337();
    }

    @Override
    public class_1796 method_7357() { // getItemCooldownManager
        return serverPlayer == null ? super.method_7357() : serverPlayer.method_7357();
    }

    @Override
    public class_1799 method_6118(class_1304 slot) { // getEquippedStack
        return serverPlayer == null ? super.method_6118(slot) : serverPlayer.method_6118(slot);
    }

    @Override
    public boolean method_6059(class_6880<class_1291> effect) { // hasStatusEffect
        return serverPlayer == null ? super.method_6059(effect) : serverPlayer.method_6059(effect);
    }

    @Override
    public class_1293 method_6112(class_6880<class_1291> effect) { // getStatusEffect
        return serverPlayer == null ? super.method_6112(effect) : serverPlayer.method_6112(effect);
    }

    @Override
    public List<class_1293> getStatusEffects() {
        return serverPlayer == null ? super.getStatusEffects() : serverPlayer.getStatusEffects();
    }

    @Override
    public double method_45325(class_6880<class_1320> attribute) { // getAttributeValue
        return serverPlayer == null ? super.method_45325(attribute) : serverPlayer.method_45325(attribute);
    }

    @Override
    public float method_6032() { // getHealth
        return serverPlayer == null ? super.method_6032() : serverPlayer.method_6032();
    }

    @Override
    public boolean method_6113() { // isSleeping
        return serverPlayer == null ? super.method_6113() : serverPlayer.method_6113();
    }

    @Override
    public Optional<class_2338> method_18398() { // getSleepingPosition
        return serverPlayer == null ? super.method_18398() : serverPlayer.method_18398();
    }

    @Override
    public class_2350 method_18401() { // getSleepingDirection
        return serverPlayer == null ? super.method_18401() : serverPlayer.method_18401();
    }

    @Override
    public boolean method_6128() { // isFallFlying
        return serverPlayer == null ? super.method_6128() : serverPlayer.method_6128();
    }

    @Override
    public boolean method_5799() { // isTouchingWater
        return serverPlayer == null ? super.method_5799() : serverPlayer.method_5799();
    }

    @Override
    public boolean method_5771() { // isInLava
        return serverPlayer == null ? super.method_5771() : serverPlayer.method_5771();
    }
}

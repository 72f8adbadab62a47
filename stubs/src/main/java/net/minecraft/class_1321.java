package net.minecraft;

import java.util.UUID;

/**
 * Stand-in for Minecraft's TameableEntity (entity/passive/TameableEntity): an animal with a tamed flag, an owner
 * UUID and a sitting flag, saved as "Owner", "Tamed" and "Sitting".
 */
public abstract class class_1321 extends class_1429 implements class_6025 {
    private boolean tamed;
    private boolean sitting;
    private UUID ownerUuid;

    protected class_1321(class_1299<? extends class_1321> type, class_1937 world) {
        super(type, world);
    }

    public boolean method_6181() { // isTamed
        return tamed;
    }

    public void method_6173(boolean tamed, boolean updateAttributes) { // setTamed
        this.tamed = tamed;
        if (updateAttributes) {
            updateAttributesForTamed();
        }
    }

    /** A subclass's attribute change on taming; nothing by default. */
    protected void updateAttributesForTamed() {
    }

    public void method_6170(class_1657 player) { // setOwner
        method_6173(true, true);
        setOwnerUuid(player.method_5667());
        // Logs to the world here, where the game instead triggers the tame-animal criterion for
        // server players.
        method_37908().record("tame " + describe() + " by " + player.describe());
    }

    @Override
    public UUID method_6139() { // getOwnerUuid
        return ownerUuid;
    }

    public void setOwnerUuid(UUID ownerUuid) {
        this.ownerUuid = ownerUuid;
    }

    public boolean method_6171(class_1309 entity) { // isOwner
        return entity != null && entity.method_5667().equals(ownerUuid);
    }

    public boolean method_24345() { // isSitting
        return sitting;
    }

    public void setSitting(boolean sitting) {
        this.sitting = sitting;
    }

    @Override
    public class_1924 method_48926() { // getWorld
        return method_37908();
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        if (ownerUuid != null) {
            nbt.method_25927("Owner", ownerUuid);
        }
        nbt.method_10556("Tamed", tamed);
        nbt.method_10556("Sitting", sitting);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // An "Owner" saved as a name string gives null here, unlike the game, which looks that
        // name up to get a UUID.
        ownerUuid = nbt.method_25928("Owner") ? nbt.method_25926("Owner") : null;
        tamed = nbt.method_10577("Tamed") || ownerUuid != null;
        sitting = nbt.method_10577("Sitting");
    }
}

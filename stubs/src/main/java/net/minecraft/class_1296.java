package net.minecraft;

/**
 * Stand-in for Minecraft's PassiveEntity (entity/passive/PassiveEntity): a mob with a breeding age (negative while
 * a baby, counting up to 0; positive after breeding, counting down to 0).
 */
public abstract class class_1296 extends class_1314 {
    public static final int BABY_AGE = -24000;
    private int breedingAge;

    protected class_1296(class_1299<? extends class_1296> type, class_1937 world) {
        super(type, world);
    }

    /** The offspring of this entity and its mate (null if it has none). */
    public abstract class_1296 method_5613(class_3218 world, class_1296 entity); // createChild

    public int getBreedingAge() {
        return breedingAge;
    }

    public void setBreedingAge(int breedingAge) {
        this.breedingAge = breedingAge;
    }

    public void setBaby(boolean baby) {
        setBreedingAge(baby ? BABY_AGE : 0);
    }

    @Override
    public boolean method_6109() { // isBaby
        return breedingAge < 0;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (!method_37908().field_9236 && method_5805()) {
            if (breedingAge < 0) {
                breedingAge++;
            } else if (breedingAge > 0) {
                breedingAge--;
            }
        }
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10569("Age", breedingAge);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        breedingAge = nbt.method_10550("Age");
    }
}

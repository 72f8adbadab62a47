package net.minecraft;

/**
 * Stand-in for Minecraft's AnimalEntity (entity/passive/AnimalEntity): a passive mob fed with its breeding item to
 * fall in love (600 ticks); animals stay when players go far away.
 */
public abstract class class_1429 extends class_1296 {
    private int loveTicks;

    protected class_1429(class_1299<? extends class_1429> type, class_1937 world) {
        super(type, world);
    }

    public abstract boolean method_6481(class_1799 stack); // isBreedingItem

    public boolean isInLove() {
        return loveTicks > 0;
    }

    public int getLoveTicks() {
        return loveTicks;
    }

    public void setLoveTicks(int loveTicks) {
        this.loveTicks = loveTicks;
    }

    @Override
    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (method_6481(stack)) {
            if (!method_6109() && loveTicks <= 0 && getBreedingAge() == 0) {
                if (!method_37908().field_9236) {
                    stack.method_57008(1, player);
                    loveTicks = 600;
                    method_37908().record("love " + describe());
                }
                return class_1269.method_29236(method_37908().field_9236);
            }
            if (method_6109()) {
                if (!method_37908().field_9236) {
                    stack.method_57008(1, player);
                    setBreedingAge(Math.min(0, getBreedingAge() + -getBreedingAge() / 10));
                }
                return class_1269.method_29236(method_37908().field_9236);
            }
        }
        return super.method_5992(player, hand);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // The countdown is not cleared when the breeding age is nonzero, and no player is kept as
        // the love cause, unlike the game.
        if (loveTicks > 0) {
            loveTicks--;
        }
    }

    @Override
    public boolean method_5974(double distanceSquared) {
        return false;
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // Only InLove is written here; the game also saves the LoveCause player.
        nbt.method_10569("InLove", loveTicks);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        loveTicks = nbt.method_10550("InLove");
    }
}

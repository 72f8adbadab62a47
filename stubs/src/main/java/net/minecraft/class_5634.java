/*
 * Unlike the game's class, which also implements FluidModificationItem, this stub only extends the
 * block item.
 */
package net.minecraft;

/** Stand-in for Minecraft's PowderSnowBucketItem (item/PowderSnowBucketItem): a bucket that places a block (not a fluid) and becomes an empty bucket. */
public class class_5634 extends class_1747 {
    private final class_3414 placeSound;

    public class_5634(class_2248 block, class_3414 placeSound, class_1792.class_1793 settings) {
        super(block, settings);
        this.placeSound = placeSound;
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1269 result = super.method_7884(context);
        class_1657 player = context.method_8036();
        if ((result == class_1269.field_5812 || result == class_1269.field_21466) && player != null && !player.method_7337()) {
            player.method_6122(context.method_20287(), new class_1799(class_1802.field_8550));
        }
        return result;
    }

    @Override
    protected class_3414 getPlaceSound(class_2680 state) {
        return placeSound;
    }

    @Override
    public String method_7876() {
        class_2960 id = getId();
        return id == null ? "item.unregistered" : "item." + id.method_12836() + "." + id.getPath();
    }
}

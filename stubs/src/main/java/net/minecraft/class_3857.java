package net.minecraft;

/**
 * Stand-in for Minecraft's ThrownItemEntity (entity/projectile/thrown/ThrownItemEntity): a thrown projectile that
 * carries an item (its default item unless one is set). Each tick it flies: collision first, then it moves by its
 * velocity, keeps 99% of it (80% in water) and falls by its gravity (0.03).
 */
public abstract class class_3857 extends class_1676 implements class_3856 {
    private class_1799 item = class_1799.field_8037;

    public class_3857(class_1299<? extends class_3857> type, class_1937 world) {
        super(type, world);
    }

    public class_3857(class_1299<? extends class_3857> type, double x, double y, double z, class_1937 world) {
        this(type, world);
        setPosition(x, y, z);
    }

    public class_3857(class_1299<? extends class_3857> type, class_1309 owner, class_1937 world) {
        this(type, owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321(), world);
        setOwner(owner);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    public void method_16940(class_1799 stack) { // setItem
        this.item = stack.method_46651(1);
    }

    protected abstract class_1792 method_16942(); // getDefaultItem

    @Override
    public class_1799 method_7495() { // getStack
        return item.method_7960() ? new class_1799(method_16942()) : item;
    }

    protected double getGravity() {
        return 0.03;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        flyAndCollide(getGravity(), 0.99);
    }
}

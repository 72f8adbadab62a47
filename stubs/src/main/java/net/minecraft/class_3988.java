package net.minecraft;

/**
 * Stand-in for Minecraft's MerchantEntity (entity/passive/MerchantEntity): a passive mob that trades. The offers
 * are filled by fillRecipes on first use; a trade uses the offer, gives experience and calls afterUsing. The
 * customer is dropped when it dies, leaves the world, or goes more than 16 blocks away.
 */
public abstract class class_3988 extends class_1296 implements class_1915 {
    protected class_1916 field_17721; // offers
    private class_1657 customer;
    private int experience;

    protected class_3988(class_1299<? extends class_3988> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public void method_8259(class_1657 customer) { // setCustomer
        this.customer = customer;
    }

    @Override
    public class_1657 method_8257() { // getCustomer
        return customer;
    }

    public boolean hasCustomer() {
        return customer != null;
    }

    @Override
    public class_1916 getOffers() {
        if (field_17721 == null) {
            field_17721 = new class_1916();
            method_7237();
        }
        return field_17721;
    }

    protected abstract void method_7237(); // fillRecipes

    protected abstract void method_18008(class_1914 offer); // afterUsing

    @Override
    public void trade(class_1914 offer) {
        offer.use();
        experience += offer.getMerchantExperience();
        method_18008(offer);
    }

    public int getExperience() {
        return experience;
    }

    @Override
    public class_1937 getMerchantWorld() {
        return method_37908();
    }

    @Override
    public String describeMerchant() {
        return describe();
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (customer != null && (!method_5805() || customer.method_31481() || customer.method_37908() != method_37908()
                || customer.method_5858(this) > 256.0)) {
            class_1657 leaving = customer;
            customer = null;
            if (leaving.currentScreenHandler instanceof class_1728 screen && screen.getMerchant() == this) {
                leaving.closeHandledScreen();
            }
        }
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10569("Xp", experience);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        experience = nbt.method_10550("Xp");
    }
}

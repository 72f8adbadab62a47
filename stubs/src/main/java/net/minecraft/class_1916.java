package net.minecraft;

import java.util.Collection;

/** Stand-in for Minecraft's TradeOfferList (village/TradeOfferList): a merchant's offers in order. */
public class class_1916 extends java.util.ArrayList<class_1914> {
    public class_1916() {
    }

    public class_1916(Collection<class_1914> offers) {
        super(offers);
    }
}

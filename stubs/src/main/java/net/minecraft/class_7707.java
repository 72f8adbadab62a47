package net.minecraft;

/** Stand-in for Minecraft's HangingSignItem (item/HangingSignItem): the hanging sign under a block, the wall hanging sign on its side. */
public class class_7707 extends class_1822 {
    public class_7707(class_2248 hangingSign, class_2248 wallHangingSign, class_1792.class_1793 settings) {
        super(settings, hangingSign, wallHangingSign);
    }

    @Override
    protected class_2248 pick(class_1750 context, class_2350 attachmentSide) {
        return context.method_8038().isHorizontal() ? wallBlock : method_7711();
    }
}

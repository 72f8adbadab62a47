/*
 * Client renderer for KingTootEntity. The constructor builds a KingTootModel from the KING_TOOT
 * layer, and method_4042 applies a factor of 2 on each axis. The fixed king_toot.png id serves
 * both as the texture and as the input to the custom layer.
 */
package com.github.taltanex.clumpyfart.entity.king_toot;

import com.github.taltanex.clumpyfart.ClumpyFart;
import com.github.taltanex.clumpyfart.entity.ClumpyFartEntityModelLayers;
import com.github.taltanex.clumpyfart.entity.entities.KingTootEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_927;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public class KingTootRenderer extends class_927<KingTootEntity, KingTootModel> {
    private static final class_2960 TEXTURE = ClumpyFart.id("textures/entity/king_toot/king_toot.png");

    public KingTootRenderer(class_5617.class_5618 context) {
        // The 1.8f sits where PeeFishRenderer passes 0.35f.
        super(context, new KingTootModel(context.method_32167(ClumpyFartEntityModelLayers.KING_TOOT)), 1.8f);
    }

    @Override
    protected void method_4042(KingTootEntity entity, class_4587 matrices, float amount) {
        // Ignores entity and amount, so every KingToot gets the same factor of 2 on all three
        // axes.
        matrices.method_22905(2f, 2f, 2f);
    }

    @Override
    public class_2960 method_3931(KingTootEntity entity) {
        return TEXTURE;
    }

    /**
     * For example, showBody false with translucent true still takes the first branch, so
     * method_23580 receives TEXTURE.
     */
    @Override
    @Nullable
    protected class_1921 method_24302(KingTootEntity entity, boolean showBody, boolean translucent, boolean showOutline) {
        // The layer uses the same texture that method_3931 returns, so the two always agree. A
        // hidden body is left to the parent, which gives the outline layer or null.
        return showBody || translucent
                ? class_1921.method_23580(this.method_3931(entity))
                : super.method_24302(entity, showBody, translucent, showOutline);
    }
}

package com.github.taltanex.clumpyfart.entity.fart_cloud;

import com.github.taltanex.clumpyfart.ClumpyFart;
import com.github.taltanex.clumpyfart.entity.ClumpyFartEntityModelLayers;
import com.github.taltanex.clumpyfart.entity.entities.FartCloudEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;

import org.jetbrains.annotations.Nullable;

/**
 * Client-only renderer. Every cloud uses the same single texture.
 */
@Environment(EnvType.CLIENT)
public class FartCloudRenderer extends class_927<FartCloudEntity, FartCloudModel> {
	private static final class_2960 TEXTURE = ClumpyFart.id("textures/entity/fart_cloud/fart_cloud.png");

	public FartCloudRenderer(class_5617.class_5618 context) {
		super(context, new FartCloudModel(context.method_32167(ClumpyFartEntityModelLayers.FART_CLOUD)), 0.8F);
	}

	@Override
	public class_2960 method_3931(FartCloudEntity entity) {
		return TEXTURE;
	}

	/**
	 * A shown or translucent body uses a layer built from the texture; a hidden one is left to the
	 * parent, which gives the outline layer or null.
	 */
	@Override
	@Nullable
	protected class_1921 method_24302(FartCloudEntity entity, boolean showBody, boolean translucent, boolean showOutline) {
        return showBody || translucent
                ? class_1921.method_23580(this.method_3931(entity))
                : super.method_24302(entity, showBody, translucent, showOutline);
	}
}

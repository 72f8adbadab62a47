package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft's EntityModelLayers (client/render/entity/model/EntityModelLayers): the
 * game's own layers that this mod draws with, and their model data (plain shapes with the part
 * names the game's models look up).
 */
public class class_5602 {
    public static final class_5601 field_27656 = main("snow_golem"); // SNOW_GOLEM
    public static final class_5601 field_27675 = main("villager"); // VILLAGER
    /** Stand-in name. */
    public static final class_5601 PLAYER = main("player");

    private class_5602() {
    }

    private static class_5601 main(String id) {
        return new class_5601(class_2960.method_60656(id), "main");
    }

    /** Stand-in name: the game's layers and their model data, as the client bakes them at resource load. */
    public static Map<class_5601, class_5607> vanillaModels() {
        Map<class_5601, class_5607> models = new LinkedHashMap<>();
        models.put(field_27656, snowGolem());
        models.put(field_27675, class_620.getTexturedModelData());
        models.put(PLAYER, class_572.getTexturedModelData(new class_5605(0.0F)));
        return models;
    }

    /** Three stacked snow balls with a head and two stick arms. */
    private static class_5607 snowGolem() {
        class_5609 data = new class_5609();
        class_5610 root = data.method_32111();
        class_5605 none = new class_5605(-0.5F);
        root.method_32117("head", class_5606.method_32108().method_32101(0, 0).method_32098(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, none), class_5603.method_32090(0.0F, 4.0F, 0.0F));
        root.method_32117("upper_body", class_5606.method_32108().method_32101(0, 16).method_32098(-5.0F, -10.0F, -5.0F, 10.0F, 10.0F, 10.0F, none), class_5603.method_32090(0.0F, 13.0F, 0.0F));
        root.method_32117("lower_body", class_5606.method_32108().method_32101(0, 36).method_32098(-6.0F, -12.0F, -6.0F, 12.0F, 12.0F, 12.0F, none), class_5603.method_32090(0.0F, 24.0F, 0.0F));
        root.method_32117("left_arm", class_5606.method_32108().method_32101(32, 0).method_32098(-1.0F, 0.0F, -1.0F, 12.0F, 2.0F, 2.0F, none), class_5603.method_32090(5.0F, 6.0F, 1.0F));
        root.method_32117("right_arm", class_5606.method_32108().method_32101(32, 0).method_32098(-11.0F, 0.0F, -1.0F, 12.0F, 2.0F, 2.0F, none), class_5603.method_32090(-5.0F, 6.0F, -1.0F));
        return class_5607.method_32110(data, 64, 64);
    }
}

package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Minecraft's ModelPartData (client/model/ModelPartData): a part's cuboids, transform and named children, before baking. */
public class class_5610 {
    private final List<class_5606.Cuboid> cuboids;
    private final class_5603 transform;
    private final Map<String, class_5610> children = new LinkedHashMap<>();

    class_5610(List<class_5606.Cuboid> cuboids, class_5603 transform) {
        this.cuboids = cuboids;
        this.transform = transform;
    }

    /** Adds (or replaces) the child of that name and answers it. */
    public class_5610 method_32117(String name, class_5606 builder, class_5603 transform) { // addChild
        class_5610 child = new class_5610(builder.cuboids(), transform);
        children.put(name, child);
        return child;
    }

    /** Stand-in name: the child of that name, or null. */
    public class_5610 getChild(String name) {
        return children.get(name);
    }

    /** Stand-in name: bakes this part and its children into a fresh ModelPart tree. */
    public class_630 createPart(int textureWidth, int textureHeight) {
        Map<String, class_630> parts = new LinkedHashMap<>();
        children.forEach((name, child) -> parts.put(name, child.createPart(textureWidth, textureHeight)));
        List<class_630.Cuboid> baked = new ArrayList<>();
        for (class_5606.Cuboid cuboid : cuboids) {
            baked.add(new class_630.Cuboid(cuboid, textureWidth, textureHeight));
        }
        class_630 part = new class_630(baked, parts);
        part.setDefaultTransform(transform);
        part.setTransform(transform);
        return part;
    }
}

package net.minecraft;

/** Stand-in for Minecraft's BlockEntityRenderer (client/render/block/entity/BlockEntityRenderer): draws a block entity; the matrices start at the block's corner. */
public interface class_827<T extends class_2586> {
    void method_3569(T entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay); // render
}

package net.minecraft;

import java.util.Set;

/**
 * Stand-in for Minecraft's BlockEntityType (block/entity/BlockEntityType): a block entity factory and the blocks
 * that may hold it; registered in Registries.BLOCK_ENTITY_TYPE.
 */
public class class_2591<T extends class_2586> {
    private final class_5559<? extends T> factory;
    private final Set<class_2248> blocks;

    public class_2591(class_5559<? extends T> factory, Set<class_2248> blocks, com.mojang.datafixers.types.Type<?> type) {
        this.factory = factory;
        this.blocks = Set.copyOf(blocks);
    }

    /** A new block entity of this type at the position. */
    public T instantiate(class_2338 pos, class_2680 state) {
        return factory.create(pos, state);
    }

    public boolean supports(class_2680 state) {
        return blocks.contains(state.method_26204());
    }

    public Set<class_2248> getBlocks() {
        return blocks;
    }

    /** The block entity in the world at the position, if it is of this type. */
    @SuppressWarnings("unchecked")
    public T get(class_1922 world, class_2338 pos) {
        class_2586 blockEntity = world.method_8321(pos);
        return blockEntity != null && blockEntity.method_11017() == this ? (T) blockEntity : null;
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41181.getId(this));
    }

    /** Stand-in for BlockEntityType$BlockEntityFactory. */
    @FunctionalInterface
    public interface class_5559<T extends class_2586> {
        T create(class_2338 pos, class_2680 state);
    }
}

/*
 * Defines a dealer whose seven trades all charge ItemInit.FART_JAR. The list is built once at
 * class initialization, and getDealerTrades returns that same List.of instance every time.
 */
package com.github.taltanex.clumpyfart.entity.dealer;

import com.github.taltanex.clumpyfart.init.BlockInit;
import com.github.taltanex.clumpyfart.init.ItemInit;

import java.util.List;

import net.minecraft.class_1299;
import net.minecraft.class_1935;
import net.minecraft.class_1937;
import net.minecraft.class_3988;

public class FartSmellerEntity extends AbstractDealerEntity {
    /**
     * Each entry reads (cost count, sold item, sold count, max uses, experience); the first trades
     * 1 FART_JAR for 8 ItemInit.JAR, usable 16 times, for 1 experience.
     */
    private static final List<DealerTrade> TRADES = List.of(
        trade(1, ItemInit.JAR, 8, 16, 1),
        trade(2, BlockInit.FART_FLOWER, 6, 16, 1),
        trade(3, BlockInit.FART_SAPLING, 8, 12, 2),
        trade(4, ItemInit.FART_CLOUD_CHUNK, 4, 8, 2),
        trade(5, BlockInit.FART_CLOUD_BLOCK, 4, 10, 3),
        trade(6, BlockInit.SOLID_FART_CLOUD_BLOCK, 2, 8, 4),
        trade(8, ItemInit.FART_CHUNK, 8, 12, 4)
    );

    public FartSmellerEntity(class_1299<? extends class_3988> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    protected List<DealerTrade> getDealerTrades() {
        return TRADES;
    }

    /**
     * Calls with five arguments resolve to this overload, which forwards to the inherited
     * six-argument helper with FART_JAR as the cost item.
     */
    private static DealerTrade trade(
        int costCount,
        class_1935 soldItem,
        int soldCount,
        int maxUses,
        int merchantExperience
    ) {
        return trade(ItemInit.FART_JAR, costCount, soldItem, soldCount, maxUses, merchantExperience);
    }
}

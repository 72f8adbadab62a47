/*
 * Defines a dealer whose seven trades all charge ItemInit.POOP_BUCKET. The list is built once at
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

public class PoopDealerEntity extends AbstractDealerEntity {
    /**
     * Entries read (cost count, sold item, sold count, max uses, experience); the sixth trades 6
     * POOP_BUCKET for 2 POOP_BLOCK, usable 8 times, for 4 experience.
     */
    private static final List<DealerTrade> TRADES = List.of(
        trade(1, ItemInit.POOP, 8, 16, 1),
        trade(2, ItemInit.COOKED_POOP, 6, 16, 1),
        trade(3, ItemInit.DRIED_POOP_BRICK, 8, 12, 2),
        trade(4, BlockInit.DRIED_POOP_BRICKS, 4, 8, 2),
        trade(5, BlockInit.POOP_PILE, 4, 10, 3),
        trade(6, BlockInit.POOP_BLOCK, 2, 8, 4),
        trade(8, ItemInit.POOP_DUST, 8, 12, 4)
    );

    public PoopDealerEntity(class_1299<? extends class_3988> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    protected List<DealerTrade> getDealerTrades() {
        return TRADES;
    }

    /**
     * Calls with five arguments resolve to this overload, which forwards to the inherited
     * six-argument helper with POOP_BUCKET as the cost item.
     */
    private static DealerTrade trade(
        int costCount,
        class_1935 soldItem,
        int soldCount,
        int maxUses,
        int merchantExperience
    ) {
        return trade(ItemInit.POOP_BUCKET, costCount, soldItem, soldCount, maxUses, merchantExperience);
    }
}

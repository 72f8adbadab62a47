/*
 * Defines a dealer whose seven trades all charge ItemInit.BOTTLE_OF_PEE. The list is built once at
 * class initialization, and getDealerTrades returns that same List.of instance every time.
 */
package com.github.taltanex.clumpyfart.entity.dealer;

import com.github.taltanex.clumpyfart.init.BlockInit;
import com.github.taltanex.clumpyfart.init.ItemInit;

import java.util.List;

import net.minecraft.class_1299;
import net.minecraft.class_1802;
import net.minecraft.class_1935;
import net.minecraft.class_1937;
import net.minecraft.class_3988;

public class PeeGoblinEntity extends AbstractDealerEntity {
    /**
     * Entries read (cost count, sold item, sold count, max uses, experience); the last trades 8
     * BOTTLE_OF_PEE for 8 KIDNEY_STONE, usable 12 times, for 4 experience.
     */
    private static final List<DealerTrade> TRADES = List.of(
        trade(1, class_1802.field_8469, 8, 16, 1),
        trade(2, BlockInit.PEE_FLOWER, 6, 16, 1),
        trade(3, BlockInit.PEE_SAPLING, 8, 12, 2),
        trade(4, BlockInit.PEE_LEAVES, 4, 8, 2),
        trade(5, BlockInit.PEE_FENCE, 4, 10, 3),
        trade(6, BlockInit.PEE_DOOR, 2, 8, 4),
        trade(8, ItemInit.KIDNEY_STONE, 8, 12, 4)
    );

    public PeeGoblinEntity(class_1299<? extends class_3988> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    protected List<DealerTrade> getDealerTrades() {
        return TRADES;
    }

    /**
     * Calls with five arguments pick this overload, which forwards to the inherited six-argument
     * helper with BOTTLE_OF_PEE as the cost item.
     */
    private static DealerTrade trade(
        int costCount,
        class_1935 soldItem,
        int soldCount,
        int maxUses,
        int merchantExperience
    ) {
        return trade(ItemInit.BOTTLE_OF_PEE, costCount, soldItem, soldCount, maxUses, merchantExperience);
    }
}

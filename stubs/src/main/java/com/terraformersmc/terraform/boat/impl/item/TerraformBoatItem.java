package com.terraformersmc.terraform.boat.impl.item;

import com.terraformersmc.terraform.boat.api.TerraformBoatType;
import com.terraformersmc.terraform.boat.api.TerraformBoatTypeRegistry;
import com.terraformersmc.terraform.boat.impl.entity.TerraformBoatEntity;
import net.minecraft.*;

/** Stand-in for Terraform API's boat item: an item that knows its boat type key and whether it has a chest. */
public class TerraformBoatItem extends class_1792 {
    // The type is looked up in TerraformBoatTypeRegistry by key when needed. Used on a block it looked at,
    // it places a boat of its type there, as a boat item does.
    static {
        TerraformBoatEntity.BOAT.getClass(); // the boat entity types register with the first boat item
    }

    private final class_5321<TerraformBoatType> boatKey;
    private final boolean chest;

    public TerraformBoatItem(class_5321<TerraformBoatType> boatKey, boolean chest, class_1792.class_1793 settings) {
        super(settings);
        this.boatKey = boatKey;
        this.chest = chest;
    }

    public class_5321<TerraformBoatType> getBoatKey() {
        return boatKey;
    }

    public boolean isChest() {
        return chest;
    }

    /** Right click: on the block the user looks at (within 5 blocks), a boat of this type facing the user's way. */
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        class_239 hit = user.method_5745(5.0, 0.0F, true);
        if (hit.method_17783() != class_239.class_240.field_1332) {
            return class_1271.method_22430(stack);
        }
        if (!world.field_9236) {
            TerraformBoatEntity boat = new TerraformBoatEntity(chest ? TerraformBoatEntity.CHEST_BOAT : TerraformBoatEntity.BOAT, world);
            boat.setBoatType(getBoatType());
            class_243 at = hit.method_17784();
            boat.method_5808(at.field_1352, at.field_1351, at.field_1350, user.method_36454(), 0.0F);
            world.method_8649(boat);
            world.method_33596(user, class_5712.field_28738, class_2338.method_49638(at));
            stack.method_57008(1, user);
        }
        user.method_7259(class_3468.field_15372.method_14956(this));
        return class_1271.method_29237(stack, world.field_9236);
    }

    /** The registered boat type, or null before it is registered. */
    public TerraformBoatType getBoatType() {
        return TerraformBoatTypeRegistry.INSTANCE.get(boatKey.method_29177());
    }
}

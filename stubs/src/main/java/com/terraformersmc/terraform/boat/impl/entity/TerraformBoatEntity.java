package com.terraformersmc.terraform.boat.impl.entity;

import com.terraformersmc.terraform.boat.api.TerraformBoatType;
import net.minecraft.*;

/**
 * Stand-in for Terraform API's boat entities (terraform:boat, terraform:chest_boat): a boat of a Terraform boat
 * type, placed by its item. Plain: it keeps its type and stays where it was put; riding and steering are not run.
 */
public class TerraformBoatEntity extends class_1297 {
    public static final class_1299<TerraformBoatEntity> BOAT = register("boat");
    public static final class_1299<TerraformBoatEntity> CHEST_BOAT = register("chest_boat");
    private TerraformBoatType boatType;

    public TerraformBoatEntity(class_1299<TerraformBoatEntity> type, class_1937 world) {
        super(type, world);
    }

    private static class_1299<TerraformBoatEntity> register(String name) {
        return class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("terraform", name),
                class_1299.class_1300.method_5903(TerraformBoatEntity::new, class_1311.field_17715).method_17687(1.375F, 0.5625F).method_5905("terraform:" + name));
    }

    public TerraformBoatType getBoatType() {
        return boatType;
    }

    public void setBoatType(TerraformBoatType boatType) {
        this.boatType = boatType;
    }

    public boolean hasChest() {
        return method_5864() == CHEST_BOAT;
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    /** Records name it with the item that places its type, e.g. terraform:boat#7[clumpyfart:poop_boat]. */
    @Override
    public String describe() {
        class_1792 item = boatType == null ? null : hasChest() ? boatType.getChestItem() : boatType.getItem();
        return super.describe() + (item == null ? "" : "[" + class_7923.field_41178.getId(item) + "]");
    }
}

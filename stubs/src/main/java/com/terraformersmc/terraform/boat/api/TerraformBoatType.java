package com.terraformersmc.terraform.boat.api;

import net.minecraft.class_1792;

/** Stand-in for Terraform API's TerraformBoatType: a modded boat kind, its items and its planks. */
public final class TerraformBoatType {
    // The items that place it (plain and with chest) and the planks item that goes with it.

    private final boolean raft;
    private final class_1792 item;
    private final class_1792 chestItem;
    private final class_1792 planks;

    private TerraformBoatType(boolean raft, class_1792 item, class_1792 chestItem, class_1792 planks) {
        this.raft = raft;
        this.item = item;
        this.chestItem = chestItem;
        this.planks = planks;
    }

    public boolean isRaft() {
        return raft;
    }

    public class_1792 getItem() {
        return item;
    }

    public class_1792 getChestItem() {
        return chestItem;
    }

    public class_1792 getPlanks() {
        return planks;
    }

    @Override
    public String toString() {
        return "TerraformBoatType[item=" + item + ", chestItem=" + chestItem + ", planks=" + planks + (raft ? ", raft" : "") + "]";
    }

    public static class Builder {
        private boolean raft;
        private class_1792 item;
        private class_1792 chestItem;
        private class_1792 planks;

        public Builder item(class_1792 item) {
            this.item = item;
            return this;
        }

        public Builder chestItem(class_1792 chestItem) {
            this.chestItem = chestItem;
            return this;
        }

        public Builder planks(class_1792 planks) {
            this.planks = planks;
            return this;
        }

        public Builder raft() {
            this.raft = true;
            return this;
        }

        public TerraformBoatType build() {
            return new TerraformBoatType(raft, item, chestItem, planks);
        }
    }
}

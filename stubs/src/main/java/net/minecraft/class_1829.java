package net.minecraft;

/**
 * Stand-in for Minecraft's SwordItem (item/SwordItem): a weapon of a material (durability = the
 * material's): each hit costs 1 durability, each mined block of non-zero hardness 2; it cuts
 * cobwebs fast and cannot break blocks in creative mode.
 */
public class class_1829 extends class_1792 {
    private final class_1832 material;

    public class_1829(class_1832 material, class_1792.class_1793 settings) {
        super(settings.method_7895(material.method_8025()));
        this.material = material;
    }

    public class_1832 getMaterial() {
        return material;
    }

    /** Attack damage (the base plus the material's bonus) and attack speed while in the main hand. */
    public static class_9285 method_57394(class_1832 material, int baseAttackDamage, float attackSpeed) { // createAttributeModifiers
        return class_9285.builder()
                .add(class_5134.field_23721, class_1766.BASE_ATTACK_DAMAGE_MODIFIER_ID, baseAttackDamage + material.method_8028(), class_9285.Operation.ADD_VALUE, "mainhand")
                .add(class_5134.ATTACK_SPEED, class_1766.BASE_ATTACK_SPEED_MODIFIER_ID, attackSpeed, class_9285.Operation.ADD_VALUE, "mainhand")
                .build();
    }

    @Override
    public float getMiningSpeed(class_1799 stack, class_2680 state) {
        if (state.method_26164(class_3481.SWORD_EFFICIENT)) {
            return 1.5F;
        }
        class_2960 id = state.method_26204().getId();
        return id != null && id.getPath().equals("cobweb") ? 15.0F : 1.0F;
    }

    @Override
    public boolean isCorrectForDrops(class_1799 stack, class_2680 state) {
        class_2960 id = state.method_26204().getId();
        return id != null && id.getPath().equals("cobweb");
    }

    @Override
    public boolean canMine(class_2680 state, class_1937 world, class_2338 pos, class_1657 miner) {
        return !miner.method_7337();
    }

    @Override
    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) { // postMine
        if (!world.field_9236 && state.getHardness(world, pos) != 0.0F) {
            stack.method_7970(2, miner, class_1304.field_6173);
        }
        return true;
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) { // postHit
        return true;
    }

    @Override
    public void postDamageEntity(class_1799 stack, class_1309 target, class_1309 attacker) {
        stack.method_7970(1, attacker, class_1304.field_6173);
    }

    @Override
    public int method_7837() {
        return material.method_8026();
    }
}

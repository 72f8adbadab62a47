package net.minecraft;

/**
 * Stand-in for Minecraft's MiningToolItem (item/MiningToolItem): a tool of a material (durability =
 * the material's). Blocks of its mineable tag break at the material's speed and drop their items
 * unless they are in the material's inverse tag; each mined block of non-zero hardness costs 1
 * durability, each hit on an entity 2.
 */
public class class_1766 extends class_1792 {
    protected static final class_2960 BASE_ATTACK_DAMAGE_MODIFIER_ID = class_2960.method_60656("base_attack_damage");
    protected static final class_2960 BASE_ATTACK_SPEED_MODIFIER_ID = class_2960.method_60656("base_attack_speed");
    private final class_1832 material;
    private final class_6862<class_2248> effectiveBlocks;

    public class_1766(class_1832 material, class_6862<class_2248> effectiveBlocks, class_1792.class_1793 settings) {
        super(settings.method_7895(material.method_8025()));
        this.material = material;
        this.effectiveBlocks = effectiveBlocks;
    }

    public class_1832 getMaterial() {
        return material;
    }

    public class_6862<class_2248> getEffectiveBlocks() {
        return effectiveBlocks;
    }

    /** Attack damage (the base plus the material's bonus) and attack speed while in the main hand. */
    public static class_9285 method_57346(class_1832 material, float baseAttackDamage, float attackSpeed) { // createAttributeModifiers
        return class_9285.builder()
                .add(class_5134.field_23721, BASE_ATTACK_DAMAGE_MODIFIER_ID, baseAttackDamage + material.method_8028(), class_9285.Operation.ADD_VALUE, "mainhand")
                .add(class_5134.ATTACK_SPEED, BASE_ATTACK_SPEED_MODIFIER_ID, attackSpeed, class_9285.Operation.ADD_VALUE, "mainhand")
                .build();
    }

    @Override
    public float getMiningSpeed(class_1799 stack, class_2680 state) {
        return state.method_26164(effectiveBlocks) ? material.method_8027() : 1.0F;
    }

    @Override
    public boolean isCorrectForDrops(class_1799 stack, class_2680 state) {
        return state.method_26164(effectiveBlocks) && !state.method_26164(material.method_58419());
    }

    @Override
    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) { // postMine
        if (!world.field_9236 && state.getHardness(world, pos) != 0.0F) {
            stack.method_7970(1, miner, class_1304.field_6173);
        }
        return true;
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) { // postHit
        return true;
    }

    @Override
    public void postDamageEntity(class_1799 stack, class_1309 target, class_1309 attacker) {
        stack.method_7970(2, attacker, class_1304.field_6173);
    }

    @Override
    public int method_7837() {
        return material.method_8026();
    }
}

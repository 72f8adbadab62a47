/*
 * Builds and registers twelve entity types, then attaches their attributes and spawn checks. Each
 * static field runs a class_1299.class_1300 chain through the private register helper, which
 * stores the result in class_7923.field_41177 under a ClumpyFart.id identifier while the class
 * initializes. The public register() binds a default attribute builder to every type through
 * FabricDefaultAttributeRegistry and passes three of them, each with its canSpawn predicate, to
 * class_1317.method_20637.
 */
package com.github.taltanex.clumpyfart.entity;

import com.github.taltanex.clumpyfart.ClumpyFart;
import com.github.taltanex.clumpyfart.entity.dealer.AbstractDealerEntity;
import com.github.taltanex.clumpyfart.entity.dealer.FartSmellerEntity;
import com.github.taltanex.clumpyfart.entity.dealer.PeeGoblinEntity;
import com.github.taltanex.clumpyfart.entity.dealer.PoopDealerEntity;
import com.github.taltanex.clumpyfart.entity.entities.FartCloudEntity;
import com.github.taltanex.clumpyfart.entity.entities.FartVillagerEntity;
import com.github.taltanex.clumpyfart.entity.entities.KingTootEntity;
import com.github.taltanex.clumpyfart.entity.entities.PeeFishEntity;
import com.github.taltanex.clumpyfart.entity.entities.PeeStreamEntity;
import com.github.taltanex.clumpyfart.entity.entities.PeeVillagerEntity;
import com.github.taltanex.clumpyfart.entity.entities.PoopGolemEntity;
import com.github.taltanex.clumpyfart.entity.entities.PoopVillagerEntity;
import com.github.taltanex.clumpyfart.entity.entities.PoopsterEntity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_1646;
import net.minecraft.class_2378;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9169;

public class ClumpyFartMobEntities {
    /**
     * The first method_5903 argument splits the types: class_1311.field_6302 for POOP_GOLEM,
     * POOPSTER, PEE_STREAM and KING_TOOT, and class_1311.field_6294 for the other eight. Like
     * POOPSTER and KING_TOOT, this one also calls method_19947. It is the only type with no
     * method_27299 call, so that setting keeps whatever value the builder starts with.
     */
    public static final class_1299<PoopGolemEntity> POOP_GOLEM = register(
        "poop_golem",
        class_1299.class_1300
            .method_5903(PoopGolemEntity::new, class_1311.field_6302)
            .method_19947()
            .method_17687(0.7F, 1.9F)
    );

    /**
     * Its method_17687 arguments, 8.0F and 4.0F, are the largest of all twelve types, and the
     * first is double the second.
     */
    public static final class_1299<PoopsterEntity> POOPSTER = register(
        "poopster",
        class_1299.class_1300
            .method_5903(PoopsterEntity::new, class_1311.field_6302)
            .method_19947()
            .method_17687(8.0F, 4.0F)
            .method_27299(10)
    );

    /**
     * The three dealer types and the three villager types below use identical builder chains
     * (field_6294, 0.6F by 1.95F, method_27299(10)); only the constructor reference and the id
     * differ.
     */
    public static final class_1299<PoopDealerEntity> POOP_DEALER = register(
        "poop_dealer",
        class_1299.class_1300
            .method_5903(PoopDealerEntity::new, class_1311.field_6294)
            .method_17687(0.6F, 1.95F)
            .method_27299(10)
    );

    public static final class_1299<PeeGoblinEntity> PEE_GOBLIN = register(
        "pee_goblin",
        class_1299.class_1300
            .method_5903(PeeGoblinEntity::new, class_1311.field_6294)
            .method_17687(0.6F, 1.95F)
            .method_27299(10)
    );

    public static final class_1299<FartSmellerEntity> FART_SMELLER = register(
        "fart_smeller",
        class_1299.class_1300
            .method_5903(FartSmellerEntity::new, class_1311.field_6294)
            .method_17687(0.6F, 1.95F)
            .method_27299(10)
    );

    public static final class_1299<PoopVillagerEntity> POOP_VILLAGER = register(
        "poop_villager",
        class_1299.class_1300
            .method_5903(PoopVillagerEntity::new, class_1311.field_6294)
            .method_17687(0.6F, 1.95F)
            .method_27299(10)
    );

    public static final class_1299<PeeVillagerEntity> PEE_VILLAGER = register(
        "pee_villager",
        class_1299.class_1300
            .method_5903(PeeVillagerEntity::new, class_1311.field_6294)
            .method_17687(0.6F, 1.95F)
            .method_27299(10)
    );

    public static final class_1299<FartVillagerEntity> FART_VILLAGER = register(
        "fart_villager",
        class_1299.class_1300
            .method_5903(FartVillagerEntity::new, class_1311.field_6294)
            .method_17687(0.6F, 1.95F)
            .method_27299(10)
    );

    /**
     * One of three types that register() also gives a spawn predicate, together with POOP_GOLEM
     * and PEE_FISH.
     */
    public static final class_1299<FartCloudEntity> FART_CLOUD = register(
        "fart_cloud",
        class_1299.class_1300
            .method_5903(FartCloudEntity::new, class_1311.field_6294)
            .method_17687(1.65F, 1.25F)
            .method_27299(10)
    );

    /**
     * PEE_STREAM and KING_TOOT are the only types that pass 16 to method_27299; every other call
     * passes 10.
     */
    public static final class_1299<PeeStreamEntity> PEE_STREAM = register(
        "pee_stream",
        class_1299.class_1300
            .method_5903(PeeStreamEntity::new, class_1311.field_6302)
            .method_17687(5.0F, 2.25F)
            .method_27299(16)
    );

    public static final class_1299<PeeFishEntity> PEE_FISH = register(
        "pee_fish",
        class_1299.class_1300
            .method_5903(PeeFishEntity::new, class_1311.field_6294)
            .method_17687(0.9F, 2.1F)
            .method_27299(10)
    );

    public static final class_1299<KingTootEntity> KING_TOOT = register(
        "king_toot",
        class_1299.class_1300
            .method_5903(KingTootEntity::new, class_1311.field_6302)
            .method_19947()
            .method_17687(3.3F, 3.7F)
            .method_27299(16)
    );

    /**
     * Invoking this static method initializes the class first, so all twelve fields already hold
     * registered types when the body runs. Each type gets exactly one attribute builder: the three
     * dealers share createDealerAttributes, the three villagers share class_1646.method_26955, and
     * the rest use their own createAttributes.
     */
    public static void register() {
        FabricDefaultAttributeRegistry.register(POOP_GOLEM, PoopGolemEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(POOPSTER, PoopsterEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(POOP_DEALER, AbstractDealerEntity.createDealerAttributes());
        FabricDefaultAttributeRegistry.register(PEE_GOBLIN, AbstractDealerEntity.createDealerAttributes());
        FabricDefaultAttributeRegistry.register(FART_SMELLER, AbstractDealerEntity.createDealerAttributes());
        FabricDefaultAttributeRegistry.register(POOP_VILLAGER, class_1646.method_26955());
        FabricDefaultAttributeRegistry.register(PEE_VILLAGER, class_1646.method_26955());
        FabricDefaultAttributeRegistry.register(FART_VILLAGER, class_1646.method_26955());
        FabricDefaultAttributeRegistry.register(FART_CLOUD, FartCloudEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(PEE_STREAM, PeeStreamEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(PEE_FISH, PeeFishEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(KING_TOOT, KingTootEntity.createAttributes());

        // Only POOP_GOLEM, PEE_FISH and FART_CLOUD get an entry here. All three pass the same
        // class_9169 and class_2902.class_2903 values and differ only in type and predicate.
        class_1317.method_20637(
            POOP_GOLEM,
            class_9169.field_48745,
            class_2902.class_2903.field_13203,
            PoopGolemEntity::canSpawn
        );

        class_1317.method_20637(
            PEE_FISH, 
            class_9169.field_48745, 
            class_2902.class_2903.field_13203, 
            PeeFishEntity::canSpawn
        );

        class_1317.method_20637(
            FART_CLOUD, 
            class_9169.field_48745, 
            class_2902.class_2903.field_13203, 
            FartCloudEntity::canSpawn
        );
    }

    /**
     * Derives the identifier once and uses it twice: its string form goes to the builder's
     * method_5905, and the identifier itself is the key under which method_10230 stores the built
     * type. For example, "poopster" yields ClumpyFart.id("poopster") for both uses, and the
     * returned type is what the field holds.
     */
    private static <T extends class_1297> class_1299<T> register(String id, class_1299.class_1300<T> builder) {
        class_2960 identifier = ClumpyFart.id(id);
        return class_2378.method_10230(class_7923.field_41177, identifier, builder.method_5905(identifier.toString()));
    }
}

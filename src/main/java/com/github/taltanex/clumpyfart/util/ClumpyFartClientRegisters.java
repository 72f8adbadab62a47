/*
 * Client-side setup for the mod. It maps blocks and fluids to render layers, registers model
 * layers, entity renderers, dimension effects, three key bindings, a client command and a tooltip
 * hook. It also runs one end-of-tick callback that turns key state into network payloads: fart
 * requests, fart-cloud riding controls, a fart double jump and pee start/stop. The static fields
 * after the class header hold the previous tick's state, so each payload goes out only on a key
 * edge or on changed input. registerKeybinds must run before the first client tick, because the
 * tick callback reads FART_KEY, PEE_KEY and FART_CLOUD_DISMOUNT_KEY without null checks.
 */
package com.github.taltanex.clumpyfart.util;

import com.github.taltanex.clumpyfart.ClumpyFart;
import com.github.taltanex.clumpyfart.config.FartConfig;
import com.github.taltanex.clumpyfart.dimensioneffects.TheLatrineDimEffects;
import com.github.taltanex.clumpyfart.entity.ClumpyFartEntityModelLayers;
import com.github.taltanex.clumpyfart.entity.ClumpyFartMobEntities;
import com.github.taltanex.clumpyfart.entity.dealer.FartSmellerRenderer;
import com.github.taltanex.clumpyfart.entity.dealer.PeeGoblinRenderer;
import com.github.taltanex.clumpyfart.entity.dealer.PoopDealerRenderer;
import com.github.taltanex.clumpyfart.entity.entities.FartCloudEntity;
import com.github.taltanex.clumpyfart.entity.fart_cloud.FartCloudModel;
import com.github.taltanex.clumpyfart.entity.fart_cloud.FartCloudRenderer;
import com.github.taltanex.clumpyfart.entity.fart_villager.FartVillagerRenderer;
import com.github.taltanex.clumpyfart.entity.king_toot.KingTootModel;
import com.github.taltanex.clumpyfart.entity.king_toot.KingTootRenderer;
import com.github.taltanex.clumpyfart.entity.pee_fish.PeeFishModel;
import com.github.taltanex.clumpyfart.entity.pee_fish.PeeFishRenderer;
import com.github.taltanex.clumpyfart.entity.pee_stream.PeeStreamModel;
import com.github.taltanex.clumpyfart.entity.pee_stream.PeeStreamRenderer;
import com.github.taltanex.clumpyfart.entity.pee_villager.PeeVillagerRenderer;
import com.github.taltanex.clumpyfart.entity.poop_golem.PoopGolemModel;
import com.github.taltanex.clumpyfart.entity.poop_golem.PoopGolemRenderer;
import com.github.taltanex.clumpyfart.entity.poop_villager.PoopVillagerRenderer;
import com.github.taltanex.clumpyfart.entity.poopster.PoopsterModel;
import com.github.taltanex.clumpyfart.entity.poopster.PoopsterRenderer;
import com.github.taltanex.clumpyfart.fluid.ClumpyFartFluids;
import com.github.taltanex.clumpyfart.init.BlockEntityInit;
import com.github.taltanex.clumpyfart.init.BlockInit;
import com.github.taltanex.clumpyfart.init.BoatInit;
import com.github.taltanex.clumpyfart.init.EntityInit;
import com.github.taltanex.clumpyfart.init.ItemInit;
import com.github.taltanex.clumpyfart.item.FartGearAbilities;
import com.github.taltanex.clumpyfart.list.enums.ClumpyFartCategories;
import com.github.taltanex.clumpyfart.mixin.client.DimensionEffectsAccessor;
import com.github.taltanex.clumpyfart.network.FartCloudControlPayload;
import com.github.taltanex.clumpyfart.network.FartDoubleJumpPayload;
import com.github.taltanex.clumpyfart.network.FartPayload;
import com.github.taltanex.clumpyfart.network.PeePayload;
import com.github.taltanex.clumpyfart.renderer.TrashCanBlockEntityRenderer;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.terraformersmc.terraform.boat.api.client.TerraformBoatClientHelper;

import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_481;
import net.minecraft.class_5616;
import net.minecraft.class_6344;
import net.minecraft.class_6880;
import net.minecraft.class_9304;
import net.minecraft.class_953;

/**
 * Only loads in the client environment through Fabric's Environment annotation. Every member is
 * static, so the edge-tracking fields are shared by the single tick callback and keep their values
 * between ticks.
 */
@Environment(EnvType.CLIENT)
public class ClumpyFartClientRegisters {
    /**
     * Previous tick's pee key state. Together with the current state it separates a press, a hold
     * and a release.
     */
    private static boolean peeKeyWasDown = false;
    private static boolean jumpKeyWasDown = false;
    private static boolean fartCloudDismountWasDown = false;
    /**
     * Set after the first control payload while riding and cleared when not riding. A fresh mount
     * then always sends its controls at once, even if the input equals the last one sent.
     */
    private static boolean fartCloudControlsSent = false;
    /**
     * The four last-sent values are compared each riding tick, so a control payload goes out only
     * when one of them changes.
     */
    private static float lastFartCloudSidewaysInput = 0f;
    private static float lastFartCloudForwardInput = 0f;
    private static int lastFartCloudVerticalInput = 0;
    private static boolean lastFartCloudSprinting = false;
    /**
     * Ground state from the previous tick. It lets the double-jump logic see the tick where the
     * player leaves the ground with jump still held.
     */
    private static boolean wasOnGround = false;
    /**
     * Set to true by ground contact or by the two other refresh states, and consumed by one double
     * jump. This allows at most one double jump per airborne stretch.
     */
    private static boolean fartDoubleJumpAvailable = false;
    /**
     * Blocks a double jump until jump has been released in the air. The press that started the
     * normal jump then cannot also trigger the fart jump.
     */
    private static boolean fartDoubleJumpNeedsJumpRelease = false;
    /**
     * Offsets last sent in a pee-start payload, or NaN when no stream is active. Double.compare
     * treats any real number as different from NaN.
     */
    private static double lastSentPeeFrontOffset = Double.NaN;
    private static double lastSentPeeHeightOffset = Double.NaN;

    public static class_304 FART_KEY;
    public static class_304 PEE_KEY;
    public static class_304 FART_CLOUD_DISMOUNT_KEY;
    /**
     * One shared effects instance is stored under this id in the dimension-effects map.
     */
    private static final class_2960 THE_LATRINE_DIM_EFFECTS_ID = ClumpyFart.id("the_latrine_dim_effects");
    private static final TheLatrineDimEffects THE_LATRINE_DIM_EFFECTS = new TheLatrineDimEffects();

    /**
     * Assigns the mod's plants, doors, trapdoors, leaves and poop block to the layer from
     * method_23581. The aerogel and fart-cloud blocks and both pee fluids go to the layer from
     * method_23583.
     */
    public static void registerRenderLayers() {
        BlockRenderLayerMap.INSTANCE.putBlocks(class_1921.method_23581(),
                // General blocks
                BlockInit.POOP_BLOCK,
                // Trees and plants
                BlockInit.POOP_ROSE, BlockInit.POOP_ROSE_POT,
                BlockInit.POOP_DOOR, BlockInit.POOP_SAPLING, BlockInit.POOP_SAPLING_POT, BlockInit.POOP_LEAVES,
                BlockInit.POOP_TRAPDOOR,
                BlockInit.PEE_FLOWER, BlockInit.PEE_FLOWER_POT,
                BlockInit.PEE_DOOR, BlockInit.PEE_SAPLING, BlockInit.PEE_SAPLING_POT, BlockInit.PEE_LEAVES,
                BlockInit.PEE_TRAPDOOR,
                BlockInit.FART_FLOWER, BlockInit.FART_FLOWER_POT,
                BlockInit.FART_DOOR, BlockInit.FART_SAPLING, BlockInit.FART_SAPLING_POT, BlockInit.FART_LEAVES,
                BlockInit.FART_TRAPDOOR
        );
        // Fart Vfx layers
        BlockRenderLayerMap.INSTANCE.putBlocks(class_1921.method_23583(),
                // general blocks
                BlockInit.AEROGEL_FART,
                BlockInit.FART_CLOUD_BLOCK, BlockInit.FART_CLOUD_BLOCK_DOOR
        );
        // Fluids need their own putFluids call. Both the still and flowing pee fluid are listed,
        // so the source and flowing forms render on the same layer.
        BlockRenderLayerMap.INSTANCE.putFluids(class_1921.method_23583(),
                // Fluids
                ClumpyFartFluids.STILL_PEE,
                ClumpyFartFluids.FLOWING_PEE
        );
    }

    /**
     * Registers boat layers through the Terraform helper, a model-layer factory for each custom
     * model, the trash-can block entity renderer and an entity renderer for each mod entity type.
     */
    public static void registerModelsAndRenderers() {
        // The false argument is passed the same way for all three boat ids.
        TerraformBoatClientHelper.registerModelLayers(BoatInit.POOP_BOAT_ID, false);
        TerraformBoatClientHelper.registerModelLayers(BoatInit.PEE_BOAT_ID, false);
        TerraformBoatClientHelper.registerModelLayers(BoatInit.FART_BOAT_ID, false);

        EntityModelLayerRegistry.registerModelLayer(ClumpyFartEntityModelLayers.POOP_GOLEM, PoopGolemModel::getTexturedModelData);
        EntityModelLayerRegistry.registerModelLayer(ClumpyFartEntityModelLayers.POOPSTER, PoopsterModel::getTexturedModelData);
        EntityModelLayerRegistry.registerModelLayer(ClumpyFartEntityModelLayers.FART_CLOUD, FartCloudModel::getTexturedModelData);
        EntityModelLayerRegistry.registerModelLayer(ClumpyFartEntityModelLayers.PEE_STREAM, PeeStreamModel::getTexturedModelData);
        EntityModelLayerRegistry.registerModelLayer(ClumpyFartEntityModelLayers.PEE_FISH, PeeFishModel::getTexturedModelData);
        EntityModelLayerRegistry.registerModelLayer(ClumpyFartEntityModelLayers.KING_TOOT, KingTootModel::getTexturedModelData);

        // The trash-can lid layer comes from the block entity renderer itself, not from a separate
        // model class. It is registered alongside the entity layers so the renderer can bake it.
        EntityModelLayerRegistry.registerModelLayer(ClumpyFartEntityModelLayers.TRASH_CAN_LID, TrashCanBlockEntityRenderer::getTexturedModelData);

        // Binds the TRASH_CAN block entity type to TrashCanBlockEntityRenderer through its
        // constructor reference.
        class_5616.method_32144(BlockEntityInit.TRASH_CAN, TrashCanBlockEntityRenderer::new);

        // POOP_ITEM and PORTA_POTTY_SEAT reuse renderer classes from the game instead of mod
        // renderers.
        EntityRendererRegistry.register(EntityInit.POOP_ITEM, class_953::new);
        EntityRendererRegistry.register(EntityInit.PORTA_POTTY_SEAT, class_6344::new);

        EntityRendererRegistry.register(ClumpyFartMobEntities.POOP_GOLEM, PoopGolemRenderer::new);
        EntityRendererRegistry.register(ClumpyFartMobEntities.POOPSTER, PoopsterRenderer::new);
        EntityRendererRegistry.register(ClumpyFartMobEntities.POOP_DEALER, PoopDealerRenderer::new);
        EntityRendererRegistry.register(ClumpyFartMobEntities.PEE_GOBLIN, PeeGoblinRenderer::new);
        EntityRendererRegistry.register(ClumpyFartMobEntities.FART_SMELLER, FartSmellerRenderer::new);
        EntityRendererRegistry.register(ClumpyFartMobEntities.POOP_VILLAGER, PoopVillagerRenderer::new);
        EntityRendererRegistry.register(ClumpyFartMobEntities.PEE_VILLAGER, PeeVillagerRenderer::new);
        EntityRendererRegistry.register(ClumpyFartMobEntities.FART_VILLAGER, FartVillagerRenderer::new);
        EntityRendererRegistry.register(ClumpyFartMobEntities.FART_CLOUD, FartCloudRenderer::new);
        EntityRendererRegistry.register(ClumpyFartMobEntities.PEE_STREAM, PeeStreamRenderer::new);
        EntityRendererRegistry.register(ClumpyFartMobEntities.PEE_FISH, PeeFishRenderer::new);
        EntityRendererRegistry.register(ClumpyFartMobEntities.KING_TOOT, KingTootRenderer::new);

    }

    /**
     * Adds the latrine effects into the map exposed by the DimensionEffectsAccessor mixin. The
     * dimension effects are then looked up by THE_LATRINE_DIM_EFFECTS_ID like built-in ones;
     * calling it twice just replaces the entry.
     */
    public static void registerDimensionEffects() {
        DimensionEffectsAccessor.getByIdentifier()
                .put(THE_LATRINE_DIM_EFFECTS_ID, THE_LATRINE_DIM_EFFECTS);
    }

    /**
     * Registers the three bindings under the "category.clumpyfart" group. Their results are stored
     * in the public static fields that the tick callback polls.
     */
    public static void registerKeybinds() {
        // Register keybinds
        FART_KEY = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.clumpyfart.fart", class_3675.class_307.field_1668, 86, "category.clumpyfart"
        ));
        PEE_KEY = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.clumpyfart.pee", class_3675.class_307.field_1668, 88, "category.clumpyfart"
        ));
        FART_CLOUD_DISMOUNT_KEY = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.clumpyfart.fart_cloud_dismount", class_3675.class_307.field_1668, 71, "category.clumpyfart"
        ));
    }

    public static void registerFartKeybind() {
        // One END_CLIENT_TICK handler runs four independent sections in order: fart presses,
        // fart-cloud controls, double jump and pee stream. Each section keeps its own edge state
        // in the static fields.
        ClientTickEvents.END_CLIENT_TICK.register((class_310 client) -> {
            // The while loop drains every pending method_1436 report in one tick. Several quick
            // presses can therefore send several FartPayloads, and each is sent only while
            // field_1724 passes method_5715.
            while (FART_KEY.method_1436()) {
                if (client.field_1724 != null && client.field_1724.method_5715()) {
                    double horizontalOffset = FartConfig.PARTICLE_HORIZONTAL_OFFSET;
                    // The vertical offset comes from the "fart_height" entry of the config map.
                    // The horizontal offset is a plain config field, so the server gets the
                    // current config values with each fart.
                    double yOffset = FartConfig.MODEL_FART_Y_OFFSETS.get("fart_height");
                    // Send the fart packet with config values
                    ClientPlayNetworking.send(new FartPayload(horizontalOffset, yOffset));
                }
            }

            // The controls run only while field_1724's method_5854 is a FartCloudEntity. The
            // pattern variable gives direct access to that cloud.
            if (client.field_1724 != null && client.field_1724.method_5854() instanceof FartCloudEntity fartCloud) {
                // Each axis sums +1 and -1 from two opposite keys. Holding both gives 1 - 1 = 0,
                // so the axis cancels rather than favoring one key.
                float sidewaysInput = 0f;
                if (client.field_1690.field_1913.method_1434()) {
                    sidewaysInput += 1f;
                }
                if (client.field_1690.field_1849.method_1434()) {
                    sidewaysInput -= 1f;
                }

                float forwardInput = 0f;
                if (client.field_1690.field_1894.method_1434()) {
                    forwardInput += 1f;
                }
                if (client.field_1690.field_1881.method_1434()) {
                    forwardInput -= 1f;
                }

                // The vertical axis reads field_1903, the same key the double-jump section reads
                // as jump, paired with field_1832 for -1.
                int verticalInput = 0;
                if (client.field_1690.field_1903.method_1434()) {
                    verticalInput++;
                }
                if (client.field_1690.field_1832.method_1434()) {
                    verticalInput--;
                }

                boolean dismountDown = FART_CLOUD_DISMOUNT_KEY.method_1434();
                // Dismount is edge-triggered. It is true only on the tick the key goes down, so
                // holding the key sends one dismount request.
                boolean dismount = dismountDown && !fartCloudDismountWasDown;
                boolean sprinting = client.field_1690.field_1867.method_1434() || client.field_1724.method_5624();
                // The cloud's rider input is updated locally every tick, even when no payload is
                // sent, so client-side movement follows input without waiting for the server.
                fartCloud.setRiderMovementInput(sidewaysInput, forwardInput);
                fartCloud.setRiderVerticalInput(verticalInput);
                fartCloud.setRiderSprinting(sprinting);

                // A payload is sent on the first riding tick, on any change in an axis or sprint,
                // or on a dismount edge. Example: holding forward for ten ticks sends one payload
                // with forward 1.0, and releasing it sends one more with 0.0.
                if (!fartCloudControlsSent
                        || Float.compare(sidewaysInput, lastFartCloudSidewaysInput) != 0
                        || Float.compare(forwardInput, lastFartCloudForwardInput) != 0
                        || verticalInput != lastFartCloudVerticalInput
                        || sprinting != lastFartCloudSprinting
                        || dismount) {
                    ClientPlayNetworking.send(new FartCloudControlPayload(sidewaysInput, forwardInput, verticalInput, sprinting, dismount));
                    fartCloudControlsSent = true;
                    lastFartCloudSidewaysInput = sidewaysInput;
                    lastFartCloudForwardInput = forwardInput;
                    lastFartCloudVerticalInput = verticalInput;
                    lastFartCloudSprinting = sprinting;
                }

                // Updated after the send decision, so the next tick compares against this tick's
                // key state.
                fartCloudDismountWasDown = dismountDown;
            } else if (client.field_1724 != null) {
                fartCloudDismountWasDown = false;
                fartCloudControlsSent = false;
            }

            boolean jumpKeyDown = client.field_1690.field_1903.method_1434();
            // A jump press is the tick where the key is down after being up. Holding it produces
            // only one press.
            boolean jumpPressed = jumpKeyDown && !jumpKeyWasDown;
            if (client.field_1724 != null) {
                boolean onGround = client.field_1724.method_24828();
                // A double jump needs full fart armor, no ground contact and none of the four
                // other player states checked below to be true.
                boolean canDoubleJump = FartGearAbilities.hasFullFartArmor(client.field_1724)
                        && !onGround
                        && !client.field_1724.method_31549().field_7479
                        && !client.field_1724.method_6128()
                        && !client.field_1724.method_5799()
                        && !client.field_1724.method_5771();

                // Being on the ground or in either of the two other checked states restores the
                // double jump. If jump is already held at that moment, a release is required
                // first.
                if (onGround || client.field_1724.method_31549().field_7479 || client.field_1724.method_6128()) {
                    fartDoubleJumpAvailable = true;
                    fartDoubleJumpNeedsJumpRelease = jumpKeyDown;
                } else if (wasOnGround && jumpKeyDown) {
                    fartDoubleJumpNeedsJumpRelease = true;
                } else if (!jumpKeyDown) {
                    fartDoubleJumpNeedsJumpRelease = false;
                } else if (jumpPressed
                        && fartDoubleJumpAvailable
                        && !fartDoubleJumpNeedsJumpRelease
                        && canDoubleJump) {
                    ClientPlayNetworking.send(new FartDoubleJumpPayload());
                    // Spends the double jump and requires a new release, so holding jump cannot
                    // fire again before the next landing.
                    fartDoubleJumpAvailable = false;
                    fartDoubleJumpNeedsJumpRelease = true;
                }

                jumpKeyWasDown = jumpKeyDown;
                wasOnGround = onGround;
            } else {
                jumpKeyWasDown = false;
                wasOnGround = false;
                fartDoubleJumpAvailable = false;
                fartDoubleJumpNeedsJumpRelease = false;
            }

            boolean peeKeyDown = PEE_KEY.method_1434();

            // Offsets are read each tick, so a config reload while the key is held can change them
            // mid-stream.
            if (client.field_1724 != null) {
                double frontOffset = FartConfig.PEE_FRONT_OFFSET;
                double yOffset = FartConfig.MODEL_PEE_Y_OFFSETS.get("pee_height");

                // A new press sends a start payload (true) and remembers the offsets it used.
                if (peeKeyDown && !peeKeyWasDown) {
                    ClientPlayNetworking.send(new PeePayload(frontOffset, yOffset, true));
                    lastSentPeeFrontOffset = frontOffset;
                    lastSentPeeHeightOffset = yOffset;
                } else if (peeKeyDown && (Double.compare(frontOffset, lastSentPeeFrontOffset) != 0
                        || Double.compare(yOffset, lastSentPeeHeightOffset) != 0)) {
                    ClientPlayNetworking.send(new PeePayload(frontOffset, yOffset, true));
                    lastSentPeeFrontOffset = frontOffset;
                    lastSentPeeHeightOffset = yOffset;
                } else if (!peeKeyDown && peeKeyWasDown) {
                    ClientPlayNetworking.send(new PeePayload(frontOffset, yOffset, false));
                    lastSentPeeFrontOffset = Double.NaN;
                    lastSentPeeHeightOffset = Double.NaN;
                }
            }

            // Updated every tick outside the player check, so the key's previous state stays
            // current even while no player exists.
            peeKeyWasDown = peeKeyDown;
        });
    }

    /**
     * Registers the client-only /fartreloadconfig command. It reloads FartConfig and reports the
     * outcome in chat.
     */
    public static void registerClientCommands() {
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) ->
            dispatcher.register(LiteralArgumentBuilder.<FabricClientCommandSource>literal("fartreloadconfig")
                    .executes(ctx -> {
                        FartConfig.load();
                        // The chat message is skipped when there is no player, but the reload has
                        // already run.
                        if (class_310.method_1551().field_1724 != null) {
                            // Shows the last load error if FartConfig recorded one, otherwise a
                            // success text. A failed reload is therefore reported instead of
                            // claiming success.
                            String message = Objects.requireNonNullElse(FartConfig.getLastLoadError(), "ClumpyFart client config reloaded!");
                            class_310.method_1551().field_1724.method_7353(class_2561.method_43470(message), false);
                        }
                        // Returns 1 as the command's result count, whether or not the reload
                        // recorded an error.
                        return 1;
                    })
            )
        );
    }

    public static void registerCreativeTabTooltips() {
        // Rewrites tooltips for items in ItemInit.ITEM_CATEGORY_MAP or items carrying an
        // enchantment from the "clumpyfart" namespace. It removes existing brand and category
        // lines, then adds the mod's own.
        ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> {
            String brandText = "ClumpyFart";
            boolean isMyModEnchant = false;
            class_9304 enchantments = class_1890.method_57532(stack);

            for (class_6880<class_1887> entry : enchantments.method_57534()) {
                // An enchantment entry with no registry key maps to false, so only keyed entries
                // whose namespace is exactly "clumpyfart" count.
                if (entry.method_40230().map(k -> k.method_29177().method_12836().equals("clumpyfart")).orElse(false)) {
                    isMyModEnchant = true;
                    break;
                }
            }

            class_1792 item = stack.method_7909();
            ClumpyFartCategories[] categories = ItemInit.ITEM_CATEGORY_MAP.get(item);

            if (isMyModEnchant || categories != null) {
                // Lines matching the brand, "Minecraft" or any category's translated name are
                // removed, trimmed and compared without regard to case. Re-running the hook on a
                // tooltip then cannot stack duplicate labels.
                lines.removeIf(l -> {
                    String s = l.getString().trim();
                    if (s.equalsIgnoreCase(brandText) || s.equalsIgnoreCase("Minecraft")) return true;
                    for (ClumpyFartCategories c : ClumpyFartCategories.values()) {
                        if (s.equalsIgnoreCase(class_2561.method_43471(c.translationKey).getString())) return true;
                    }
                    return false;
                });

                // Category lines are added only when the current screen is a class_481. On other
                // screens only the brand line is appended.
                if (class_310.method_1551().field_1755 instanceof class_481) {
                    int insertIndex = 1;
                    if (categories != null) {
                        for (ClumpyFartCategories cat : categories) {
                            // Categories are inserted from index 1 upward, clamped by Math.min to
                            // the list size. Example: ["Name"] with two categories becomes
                            // ["Name", A] at min(1, 1) = 1, then ["Name", A, B] at min(2, 2) = 2.
                            lines.add(Math.min(lines.size(), insertIndex++), class_2561.method_43471(cat.translationKey).method_27692(class_124.field_1078));
                        }
                    } else {
                        // An item matched only through an enchantment has no category array, so it
                        // gets the INGREDIENTS label in the same slot.
                        lines.add(Math.min(lines.size(), insertIndex), class_2561.method_43471(ClumpyFartCategories.INGREDIENTS.translationKey).method_27692(class_124.field_1078));
                    }
                }

                // The brand line is always appended last, after the category lines, with the two
                // formatting constants applied.
                lines.add(class_2561.method_43470(brandText).method_27695(class_124.field_1078, class_124.field_1056));
            }
        });
    }
}

package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

/**
 * Stand-in for Minecraft's MinecraftClient (client/MinecraftClient): the client of a singleplayer
 * game. It reads the integrated server's world and mirrors the server's player in its own
 * ClientPlayerEntity. The driver calls start() before the entrypoints run, joinWorld(player) once
 * the server has the player, then tick() and render() for every client tick. What the client shows
 * is recorded as lines in {@link #records}: render lines every frame, camera, fov and sky lines
 * when they change, chat and overlay messages.
 */
public class class_310 {
    private static volatile class_310 instance;

    public final class_315 field_1690; // options
    public class_746 field_1724; // player
    public class_437 field_1755; // currentScreen
    public final class_329 inGameHud;
    public final class_4184 camera = new class_4184();
    public final List<String> records = Collections.synchronizedList(new ArrayList<>());
    /** Stand-in only: the render lines of the last frame. */
    public final List<String> lastFrame = new ArrayList<>();

    private class_3222 serverPlayer;
    private ClientWorld clientWorld;
    private class_2960 dimensionEffectsId;
    private class_5294 dimensionEffects;
    private class_1297 lastServerVehicle;
    private float fovMultiplier = 1.0F;
    private String lastCameraLine;
    private CommandDispatcher<FabricClientCommandSource> commandDispatcher;
    private Map<class_5601, class_5607> modelLayers = Map.of();
    private Map<class_1299<?>, class_897<?>> entityRenderers = Map.of();
    private Map<class_2591<?>, class_827<?>> blockEntityRenderers = Map.of();
    private class_922.PlayerRenderer playerRenderer;
    private int ticks;

    private class_310() {
        this.field_1690 = new class_315();
        this.inGameHud = new class_329(this);
    }

    public static class_310 method_1551() { // getInstance
        return instance;
    }

    /** Stand-in only: creates the client (options and the game's key bindings); call before the client entrypoints run. */
    public static synchronized class_310 start() {
        instance = new class_310();
        return instance;
    }

    /** Stand-in only: records a line of what the client shows. */
    public void record(String line) {
        records.add(line);
    }

    // --- joining and leaving --------------------------------------------------------------------

    /**
     * Stand-in only: the client joins the integrated server's world as that server player: the
     * resources are loaded (model layers baked, renderers made), the client player is made as the
     * server player's twin, the play connection (ClientPlayNetworking) goes to the server, and the
     * client commands are registered.
     */
    public void joinWorld(class_3222 serverPlayer) {
        this.serverPlayer = serverPlayer;
        reloadResources();
        this.clientWorld = null;
        this.dimensionEffectsId = null;
        this.dimensionEffects = null;
        updateWorld();
        this.field_1724 = new class_746(this, serverPlayer);
        this.lastServerVehicle = serverPlayer.method_5854();
        this.lastCameraLine = null;
        this.fovMultiplier = 1.0F;
        ClientPlayNetworking.connection = payload -> ServerPlayNetworking.deliver(serverPlayer, payload);
        this.commandDispatcher = new CommandDispatcher<>();
        ClientCommandRegistrationCallback.EVENT.invoker().register(commandDispatcher, new class_7157() {
        });
    }

    /** Stand-in only: the client leaves the world (disconnect): no player, no connection. */
    public void leaveWorld() {
        ClientPlayNetworking.connection = null;
        this.field_1724 = null;
        this.serverPlayer = null;
        this.clientWorld = null;
        this.field_1755 = null;
        this.commandDispatcher = null;
        this.dimensionEffectsId = null;
        this.dimensionEffects = null;
    }

    /**
     * Stand-in only: what the game does at resource load: bakes every model layer (the game's own
     * and those registered through EntityModelLayerRegistry) and makes the entity and block entity
     * renderers from their factories with a context holding those layers.
     */
    public void reloadResources() {
        Map<class_5601, class_5607> layers = new LinkedHashMap<>(class_5602.vanillaModels());
        EntityModelLayerRegistry.getProviders().forEach((layer, provider) -> layers.put(layer, provider.createModelData()));
        this.modelLayers = Collections.unmodifiableMap(layers);
        class_5617.class_5618 context = new class_5617.class_5618(modelLayers);
        this.entityRenderers = EntityRendererRegistry.createRenderers(context);
        this.blockEntityRenderers = class_5616.reload(new class_5614.class_5615(modelLayers));
        this.playerRenderer = new class_922.PlayerRenderer(context);
    }

    public Map<class_5601, class_5607> getModelLayers() {
        return modelLayers;
    }

    public Map<class_1299<?>, class_897<?>> getEntityRenderers() {
        return entityRenderers;
    }

    public Map<class_2591<?>, class_827<?>> getBlockEntityRenderers() {
        return blockEntityRenderers;
    }

    /** Stand-in only: the client's copy of the world its player is in (the game's ClientWorld), or null. */
    public ClientWorld getClientWorld() {
        return clientWorld;
    }

    /** Stand-in only: the client's own copy of a server entity, or the server entity itself while the client has none. */
    public class_1297 clientEntityOf(class_1297 serverEntity) {
        class_1297 copy = serverEntity == null || clientWorld == null ? null : clientWorld.copyOf(serverEntity);
        return copy != null ? copy : serverEntity;
    }

    /** The dimension effects the client draws the current world with. */
    public class_5294 getDimensionEffects() {
        return dimensionEffects;
    }

    /** Follows the server player to its world: a client world for it, and its dimension effects. */
    private void updateWorld() {
        class_1937 playerWorld = serverPlayer.method_37908();
        class_2874 type = playerWorld.method_8597();
        class_2960 effectsId = class_5294.effectsId(type);
        class_5294 effects = class_5294.byDimensionType(type);
        if (clientWorld == null || clientWorld.serverWorld != playerWorld) {
            clientWorld = new ClientWorld(playerWorld);
        }
        if (!effectsId.equals(dimensionEffectsId) || effects != dimensionEffects || clientWorld.justMade) {
            clientWorld.justMade = false;
            this.dimensionEffectsId = effectsId;
            this.dimensionEffects = effects;
            record("sky " + playerWorld.method_27983().method_29177() + " effects=" + effectsId + " (" + effects.getClass().getSimpleName()
                    + ") clouds=" + effects.getCloudsHeight() + " sky=" + (effects.getSkyType() == class_5294.class_5401.field_25639 ? "none" : effects.getSkyType().name().toLowerCase(Locale.ROOT)) + " thickFog=" + effects.method_28110(0, 0));
        }
    }

    // --- ticking --------------------------------------------------------------------------------

    /**
     * Stand-in only: one client tick: the key toggles, the HUD, the world (the client's copies of
     * the server's entities take its state and tick), the player (the server's state copied in;
     * the mount prompt when it got on a vehicle; tickMovement reading the keys and sending them),
     * then ClientTickEvents.END_CLIENT_TICK.
     */
    public void tick() {
        ticks++;
        while (field_1690.togglePerspectiveKey.method_1436()) {
            field_1690.thirdPerson = !field_1690.thirdPerson;
        }
        while (field_1690.inventoryKey.method_1436() && serverPlayer != null) {
            openInventory();
        }
        inGameHud.tick();
        if (field_1724 != null) {
            updateWorld();
            clientWorld.tickEntities(serverPlayer, entityRenderers.keySet());
            field_1724.copyFromServer();
            class_1297 vehicle = serverPlayer.method_5854();
            if (vehicle != null && vehicle != lastServerVehicle) {
                inGameHud.method_1758(class_2561.method_43469("mount.onboard", field_1690.field_1832.method_16007()), false);
            }
            lastServerVehicle = vehicle;
            field_1724.method_6007();
        }
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    /**
     * Stand-in only: the inventory key's screen. In creative mode the creative inventory fills every tab from its
     * entries collector, records each as {@code screen creative <tab id>: <n> stacks: <item id>[<potion>], ...}
     * and becomes the current screen.
     */
    private void openInventory() {
        if (!serverPlayer.method_7337()) {
            record("screen inventory");
            return;
        }
        class_1761.class_8128 context = new class_1761.class_8128(serverPlayer.method_51469().method_8503().getRegistryManager());
        for (class_1761 group : class_7923.field_44687) {
            group.updateEntries(context);
            StringBuilder line = new StringBuilder("screen creative " + class_7923.field_44687.getId(group) + ": " + group.getDisplayStacks().size() + " stacks:");
            for (class_1799 stack : group.getDisplayStacks()) {
                class_1844 potion = stack.method_57824(class_9334.field_49651);
                line.append(' ').append(class_7923.field_41178.getId(stack.method_7909()))
                        .append(potion == null ? "" : potion.potion().flatMap(class_6880::method_40230).map(k -> "[" + k.method_29177() + "]").orElse(""));
            }
            record(line.toString());
        }
        setScreen(new class_481(field_1724));
    }

    public int getTicks() {
        return ticks;
    }

    // --- frames ---------------------------------------------------------------------------------

    /**
     * Stand-in only: draws one frame: the camera follows the player, the field of view is
     * updated, then every entity within 64 blocks that has a renderer (the player too) and every
     * block entity within 64 blocks that has one is drawn; each draw call is recorded as
     * {@code render <entity> model=... [feature=...] texture=... layer=... vertices=N box=... shadow=R}
     * (the box relative to the entity's position or the block's corner).
     */
    public void render() {
        lastFrame.clear();
        if (field_1724 == null) {
            return;
        }
        float tickDelta = 1.0F;
        camera.method_19321(clientWorld, field_1724, field_1690.thirdPerson, false, tickDelta);
        class_243 cam = camera.getPos();
        String cameraLine = String.format(Locale.ROOT, "camera %.2f %.2f %.2f yaw %.1f pitch %.1f %s submersion=%s",
                cam.field_1352, cam.field_1351, cam.field_1350, camera.method_19330(), camera.getPitch(),
                camera.isThirdPerson() ? "third_person" : "first_person", submersionName(camera.method_19334()));
        if (!cameraLine.equals(lastCameraLine)) {
            lastCameraLine = cameraLine;
            record(cameraLine);
        }
        float fov = field_1724.method_3118();
        if (fov != fovMultiplier) {
            fovMultiplier = fov;
            record(String.format(Locale.ROOT, "fov %.3f", fov));
        }
        for (Map.Entry<class_1297, class_1297> entry : clientWorld.copies().entrySet()) {
            class_1297 copy = entry.getValue();
            class_897<?> renderer = entityRenderers.get(copy.method_5864());
            if (renderer != null && !copy.method_31481()) {
                drawEntity(renderer, copy, entry.getKey().describe(), cam, tickDelta);
            }
        }
        drawEntity(playerRenderer, field_1724, field_1724.describe(), cam, tickDelta);
        for (class_2586 blockEntity : clientWorld.getBlockEntities()) {
            class_827<?> renderer = blockEntityRenderers.get(blockEntity.method_11017());
            if (renderer != null) {
                drawBlockEntity(renderer, blockEntity, cam, tickDelta);
            }
        }
        synchronized (records) {
            records.addAll(lastFrame);
        }
    }

    private static String submersionName(class_5636 type) {
        return type == class_5636.field_27888 ? "none" : type.name().toLowerCase(Locale.ROOT);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void drawEntity(class_897 renderer, class_1297 entity, String name, class_243 cam, float tickDelta) {
        if (!renderer.shouldRender(entity, cam.field_1352, cam.field_1351, cam.field_1350)) {
            return;
        }
        class_4597.Recording buffers = new class_4597.Recording();
        class_4587 matrices = new class_4587();
        renderer.render(entity, entity.method_36454(), tickDelta, matrices, buffers, class_897.FULL_LIGHT);
        String extra = renderer.describe(entity);
        for (class_4597.Draw draw : buffers.draws()) {
            lastFrame.add("render " + name + " " + draw.source + " texture=" + draw.layer.getTexture() + " layer=" + draw.layer.getName()
                    + " vertices=" + draw.vertices + " box=" + draw.box(0, 0, 0) + " " + extra);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void drawBlockEntity(class_827 renderer, class_2586 blockEntity, class_243 cam, float tickDelta) {
        class_2338 pos = blockEntity.method_11016();
        double dx = pos.method_10263() + 0.5 - cam.field_1352;
        double dy = pos.method_10264() + 0.5 - cam.field_1351;
        double dz = pos.method_10260() + 0.5 - cam.field_1350;
        if (dx * dx + dy * dy + dz * dz > 64.0 * 64.0) {
            return;
        }
        class_4597.Recording buffers = new class_4597.Recording();
        buffers.setSource("renderer=" + renderer.getClass().getSimpleName());
        class_4587 matrices = new class_4587();
        renderer.method_3569(blockEntity, tickDelta, matrices, buffers, class_897.FULL_LIGHT, class_4608.field_21444);
        String name = class_7923.field_41181.getId(blockEntity.method_11017()) + " at " + pos.method_10263() + " " + pos.method_10264() + " " + pos.method_10260();
        for (class_4597.Draw draw : buffers.draws()) {
            lastFrame.add("render " + name + " " + draw.source + " texture=" + draw.layer.getTexture() + " layer=" + draw.layer.getName()
                    + " vertices=" + draw.vertices + " box=" + draw.box(0, 0, 0));
        }
    }

    // --- commands, screens, tooltips ------------------------------------------------------------

    /**
     * Stand-in only: a chat command typed by the player (without the slash). The client's own
     * commands run here first, as Fabric does: answers true when the command is a client command
     * (its syntax errors go to errors, as the game shows them in the chat), false when it is for
     * the server.
     */
    public boolean runClientCommand(String command, java.util.function.Consumer<String> errors) {
        if (commandDispatcher == null || field_1724 == null) {
            return false;
        }
        String first = command.split(" ", 2)[0];
        if (commandDispatcher.getRoot().getChild(first) == null) {
            return false;
        }
        try {
            commandDispatcher.execute(command, new ClientSource());
        } catch (CommandSyntaxException e) {
            errors.accept(e.getMessage());
        }
        return true;
    }

    /** Stand-in only: runClientCommand with its errors recorded as error lines. */
    public boolean runClientCommand(String command) {
        return runClientCommand(command, message -> record("error " + message));
    }

    /** Stand-in name (setScreen): shows a screen, or none. */
    public void setScreen(class_437 screen) {
        this.field_1755 = screen;
        record("screen " + (screen == null ? "none" : screen.getClass().getSimpleName()));
    }

    /**
     * Stand-in only: the tooltip of a stack as the client shows it: the item's name, the lines the
     * item appends, then ItemTooltipCallback's listeners.
     */
    public List<class_2561> getTooltip(class_1799 stack) {
        List<class_2561> lines = new ArrayList<>();
        class_1792 item = stack.method_7909();
        class_2960 id = class_7923.field_41178.getId(item);
        String kind = item instanceof class_1747 ? "block" : "item";
        lines.add(class_2561.method_43471(kind + "." + id.method_12836() + "." + id.getPath().replace('/', '.')));
        class_1792.class_9635 context = new class_1792.class_9635() {
        };
        class_1836 type = new class_1836() {
        };
        item.method_7851(stack, context, lines, type);
        ItemTooltipCallback.EVENT.invoker().getTooltip(stack, context, type, lines);
        return lines;
    }

    /**
     * Stand-in for the game's ClientWorld: the client's copy of the world the player is in. Blocks
     * and block entities are read from the server's world. Entities are the client's own copies of
     * the server's (as the game's spawn and tracking packets make them): each client tick they take
     * the server entity's saved data, position, rotation, motion, pose and age, then tick here, on
     * the client side (where the mod's entities start their animation states), and are put back to
     * the server's position. Only entities the client can draw (a registered renderer) within 64
     * blocks of the player are copied. What the copies record stays in this world's own records.
     */
    public static final class ClientWorld extends class_1937 {
        private final class_1937 serverWorld;
        private boolean justMade = true;
        private final Map<class_1297, class_1297> copies = new LinkedHashMap<>();
        private final java.util.Set<class_1297> failed = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());

        ClientWorld(class_1937 serverWorld) {
            super(serverWorld.method_27983(), serverWorld.method_8597(), serverWorld.method_8450(), 0L, true);
            this.serverWorld = serverWorld;
        }

        public class_1937 getServerWorld() {
            return serverWorld;
        }

        /** The client copies by the server entity they mirror. */
        public Map<class_1297, class_1297> copies() {
            return Collections.unmodifiableMap(copies);
        }

        /** The client copy of a server entity, or null. */
        public class_1297 copyOf(class_1297 serverEntity) {
            return copies.get(serverEntity);
        }

        void tickEntities(class_1297 player, java.util.Collection<class_1299<?>> drawable) {
            java.util.Set<class_1297> seen = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
            for (class_1297 server : new ArrayList<>(serverWorld.getEntities())) {
                if (server instanceof class_1657 || server.method_31481() || !drawable.contains(server.method_5864())
                        || server.method_5858(player) > 64.0 * 64.0) {
                    continue;
                }
                class_1297 copy = copies.get(server);
                if (copy == null) {
                    copy = server.method_5864().method_5883(this);
                    if (copy == null) {
                        continue;
                    }
                    copies.put(server, copy);
                    entities.add(copy);
                }
                seen.add(server);
                if (failed.contains(server)) {
                    follow(server, copy);
                    continue;
                }
                try {
                    copy.method_5651(server.method_5647(new class_2487()));
                    follow(server, copy);
                    copy.method_5773();
                    if (copy.method_5642() instanceof class_746 && copy.method_5787()) { // the rider's client moved it: the vehicle move packet
                        server.method_5641(copy.method_23317(), copy.method_23318(), copy.method_23321(), copy.method_36454(), copy.method_36455());
                    }
                    follow(server, copy);
                } catch (RuntimeException e) {
                    failed.add(server);
                    class_310 client = method_1551();
                    if (client != null) {
                        client.record("error client tick of " + server.describe() + ": " + e);
                    }
                    follow(server, copy);
                }
            }
            copies.entrySet().removeIf(entry -> {
                if (seen.contains(entry.getKey())) {
                    return false;
                }
                entities.remove(entry.getValue());
                failed.remove(entry.getKey());
                return true;
            });
        }

        /** Puts the copy where the server entity is, facing and moving as it does. */
        private static void follow(class_1297 server, class_1297 copy) {
            copy.prevX = server.prevX;
            copy.prevY = server.prevY;
            copy.prevZ = server.prevZ;
            copy.method_5808(server.method_23317(), server.method_23318(), server.method_23321(), server.method_36454(), server.method_36455());
            copy.method_5847(server.getHeadYaw());
            copy.method_5636(server.getBodyYaw());
            copy.method_18799(server.method_18798());
            copy.method_24830(server.method_24828());
            copy.setPose(server.method_18376());
            copy.field_6012 = server.field_6012;
        }

        @Override
        public class_2680 method_8320(class_2338 pos) {
            return serverWorld.method_8320(pos);
        }

        @Override
        public class_2586 method_8321(class_2338 pos) {
            return serverWorld.method_8321(pos);
        }

        @Override
        public class_3610 method_8316(class_2338 pos) {
            return serverWorld.method_8316(pos);
        }

        @Override
        public List<class_2586> getBlockEntities() {
            return serverWorld.getBlockEntities();
        }

        @Override
        public long method_8510() {
            return serverWorld.method_8510();
        }

        /** The client does not change blocks itself; the server's changes are what it sees. */
        @Override
        public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
            return false;
        }

        /** The client makes no entities of its own; its entities are the server's copies. */
        @Override
        public boolean method_8649(class_1297 entity) {
            return false;
        }

        @Override
        public net.minecraft.server.MinecraftServer method_8503() {
            return null;
        }

        /** The client's players: its own, when it is in this world. */
        @Override
        public List<class_1657> method_18456() {
            class_310 client = method_1551();
            return client != null && client.field_1724 != null && client.clientWorld == this ? List.of(client.field_1724) : List.of();
        }

        /** Block ticks are the server's. */
        @Override
        public void method_39279(class_2338 pos, class_2248 block, int delay) {
        }
    }

    /** The client player as a client command source. */
    private final class ClientSource implements FabricClientCommandSource {
        @Override
        public void sendFeedback(class_2561 message) {
            record("message " + field_1724.getNameString() + ": " + message.getString());
        }

        @Override
        public void sendError(class_2561 message) {
            record("error " + message.getString());
        }

        @Override
        public class_310 getClient() {
            return class_310.this;
        }

        @Override
        public class_746 getPlayer() {
            return field_1724;
        }

        @Override
        public class_1937 getWorld() {
            return clientWorld;
        }
    }
}

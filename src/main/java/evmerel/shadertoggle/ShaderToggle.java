/*
 * Runs the server side: it registers the /shader command and both payload types, caches each
 * player's reported pack list for ShaderCommand's suggestions, and on every server tick compares
 * each online player's method_51469().method_27983() key with the one last recorded, sending a
 * ToggleShaderPayload when it differs. The pack-list receiver fills shaderPackSuggestions and the
 * disconnect handler removes entries, while lastDimension is touched only by the tick handler.
 */
package evmerel.shadertoggle;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.server.MinecraftServer;

import evmerel.shadertoggle.command.ShaderCommand;
import evmerel.shadertoggle.network.ShaderPackListPayload;
import evmerel.shadertoggle.network.ToggleShaderPayload;

public class ShaderToggle implements ModInitializer {

    /**
     * Last key seen per player UUID; a missing entry means the tick handler has not seen that
     * player yet, so its first tick only records and sends nothing.
     */
    private final Map<UUID, class_5321<class_1937>> lastDimension = new ConcurrentHashMap<>();
    // store list of shaderpacks the player has (as sent via ShaderPackListPayload)
    private static final Map<UUID, List<String>> shaderPackSuggestions = new ConcurrentHashMap<>();

    @Override
    public void onInitialize() {
        CommandRegistrationCallback.EVENT.register(
                (dispatcher, registryAccess, environment) -> ShaderCommand.register(dispatcher)
        );

        // Register payload types for networking
        PayloadTypeRegistry.playS2C().register(ToggleShaderPayload.ID, ToggleShaderPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(ShaderPackListPayload.ID, ShaderPackListPayload.CODEC);

        // When the server receives the ShaderPackListPayload from a player, cache it
        ServerPlayNetworking.registerGlobalReceiver(ShaderPackListPayload.ID, (payload, context) -> {
            UUID id = context.player().method_5667();
            // Stored as an unmodifiable copy so callers of getShaderPackSuggestions cannot change
            // the cache; a repeat payload replaces the earlier list.
            shaderPackSuggestions.put(id, List.copyOf(payload.packs()));
        });

        // Remove cached suggestions when player disconnects
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> {
            shaderPackSuggestions.remove(handler.method_32311().method_5667());
        });

        ServerTickEvents.END_SERVER_TICK.register(this::onServerTick);
    }

    public static List<String> getShaderPackSuggestions(UUID playerId) {
        List<String> packs = shaderPackSuggestions.get(playerId);
        // A player with no cached list, for example before their client has sent one, gets an
        // empty list rather than null.
        return packs == null ? List.of() : packs;
    }

    private void onServerTick(MinecraftServer server) {
        for (class_3222 player : server.method_3760().method_14571()) {
            UUID id = player.method_5667();
            class_5321<class_1937> current = player.method_51469().method_27983();
            class_5321<class_1937> previous = lastDimension.get(id);

            if (previous == null) {
                lastDimension.put(id, current);
                continue;
            }

            // Example: a player recorded under field_25181 who now reports field_25180 is sent
            // "nether_shader"; an unchanged key sends nothing, so the client is messaged once per
            // change, not once per tick.
            if (!previous.equals(current)) {
                String shaderPack;
                if (current == class_1937.field_25180) shaderPack = "nether_shader";
                else if (current == class_1937.field_25181) shaderPack = "end_shader";
                else shaderPack = "overworld_shader";

                ServerPlayNetworking.send(player, new ToggleShaderPayload(shaderPack));

                lastDimension.put(id, current);
            }
        }
    }
}

// Stand-in for Fabric API's server networking.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_8710;

public class ServerPlayNetworking {
    public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
        PayloadTypeRegistry.playC2S().receive(id, handler);
    }

    public static void send(class_3222 player, class_8710 payload) {
        PayloadTypeRegistry.playS2C().send(payload, new Context(player, class_310.method_1551()));
    }

    public interface PlayPayloadHandler<T> {
        void receive(T payload, Context context);
    }

    /**
     * Holds the client too, unlike Fabric's context of player, server and response sender.
     */
    public record Context(class_3222 player, class_310 client) {}
}

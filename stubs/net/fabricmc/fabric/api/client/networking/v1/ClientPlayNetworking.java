// Stand-in for Fabric API's client networking.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_8710;

public class ClientPlayNetworking {
    public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> id, ServerPlayNetworking.PlayPayloadHandler<T> handler) {
        PayloadTypeRegistry.playS2C().receive(id, handler);
    }

    /**
     * Calls the server receiver at once instead of sending over the network.
     */
    public static void send(class_8710 payload) {
        class_310 client = class_310.method_1551();
        PayloadTypeRegistry.playC2S().send(payload, new ServerPlayNetworking.Context(client.field_1724, client));
    }
}

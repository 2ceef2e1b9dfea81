// Stand-in for Fabric API's payload types; the connection is in memory.
package net.fabricmc.fabric.api.networking.v1;

import io.netty.buffer.ByteBuf;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public class PayloadTypeRegistry {
    private static final PayloadTypeRegistry S2C = new PayloadTypeRegistry(), C2S = new PayloadTypeRegistry();
    private final Set<Object> types = new HashSet<>();
    private final Map<Object, ServerPlayNetworking.PlayPayloadHandler> receivers = new HashMap<>();

    public static PayloadTypeRegistry playS2C() { return S2C; }

    public static PayloadTypeRegistry playC2S() { return C2S; }

    /**
     * Ignores the codec, so payloads pass as objects and are never encoded.
     */
    public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super ByteBuf, T> codec) { types.add(id); }

    public void receive(Object id, ServerPlayNetworking.PlayPayloadHandler<?> handler) { receivers.put(id, handler); }

    public void send(class_8710 payload, ServerPlayNetworking.Context context) {
        if (!types.contains(payload.method_56479())) throw new IllegalArgumentException("Unregistered payload " + payload.method_56479());
        receivers.get(payload.method_56479()).receive(payload, context);
    }
}

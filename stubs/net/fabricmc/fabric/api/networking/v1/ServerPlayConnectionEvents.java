// Stand-in for Fabric API's server connection events.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public interface ServerPlayConnectionEvents {
    /**
     * Only the disconnect event; Fabric also has INIT and JOIN.
     */
    Event<Disconnect> DISCONNECT = new Event<>();

    interface Disconnect {
        void onPlayDisconnect(class_3244 handler, MinecraftServer server);
    }
}

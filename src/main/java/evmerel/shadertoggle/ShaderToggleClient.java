/*
 * Client entry point: applies the pack names the server sends in ToggleShaderPayload through
 * ShaderController, and on joining a server reports the locally installed pack list so the server
 * can offer command suggestions.
 */
package evmerel.shadertoggle;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_310;

import evmerel.shadertoggle.client.shader.ShaderController;
import evmerel.shadertoggle.network.ShaderPackListPayload;
import evmerel.shadertoggle.network.ToggleShaderPayload;

@Environment(EnvType.CLIENT)
public class ShaderToggleClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Register global receiver for ToggleShaderPayload
        ClientPlayNetworking.registerGlobalReceiver(
                ToggleShaderPayload.ID,
                (payload, context) -> {
                    class_310 client = context.client();
                    String shaderPack = payload.shaderPack();
                    // field_1724 is checked inside the queued task, so the toggle is skipped if it
                    // is null at the moment the task actually runs.
                    client.execute(() -> {
                        if (client.field_1724 != null) {
                            ShaderController.toggleShader(client, shaderPack);
                        }
                    });
                }
        );

        // Send shaderpack list when the client joins a server
        ClientPlayConnectionEvents.JOIN.register((handler, sender, client) -> {
            // Sent once per join and kept by the server until disconnect, so packs installed
            // mid-session appear in suggestions only after the next join.
            ClientPlayNetworking.send(new ShaderPackListPayload(ShaderController.listAvailableShaderPacks()));
        });
    }
}

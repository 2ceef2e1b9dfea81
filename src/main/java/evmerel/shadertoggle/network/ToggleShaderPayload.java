/*
 * Server-to-client message naming the shader pack a client should apply or toggle off; the name is
 * matched against installed packs only on the client.
 */
package evmerel.shadertoggle.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record ToggleShaderPayload(String shaderPack) implements class_8710 {

    public static final class_8710.class_9154<ToggleShaderPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("shader_toggle", "toggle_shader"));
    /**
     * The record's single String is encoded directly with field_48554 and mapped to and from the
     * record.
     */
    public static final class_9139<ByteBuf, ToggleShaderPayload> CODEC = class_9135.field_48554.method_56432(
            ToggleShaderPayload::new, ToggleShaderPayload::shaderPack);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}

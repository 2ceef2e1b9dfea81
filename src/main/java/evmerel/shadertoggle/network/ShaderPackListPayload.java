/*
 * Client-to-server message carrying the names of the sender's installed shader packs, which
 * ShaderToggle caches for command suggestions.
 */
package evmerel.shadertoggle.network;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record ShaderPackListPayload(List<String> packs) implements class_8710 {

    public static final class_8710.class_9154<ShaderPackListPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("shader_toggle", "shader_pack_list"));
    private static final int MAX_PACKS = 256; // safety limit
    /**
     * Encodes each name with the same string codec, field_48554, that ToggleShaderPayload uses,
     * with MAX_PACKS passed as the list's size bound.
     */
    public static final class_9139<ByteBuf, ShaderPackListPayload> CODEC = class_9139.method_56434(
            class_9135.method_57991(ArrayList::new, class_9135.field_48554, MAX_PACKS), ShaderPackListPayload::packs,
            ShaderPackListPayload::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}

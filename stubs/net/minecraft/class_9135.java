// Stand-in for Minecraft's stream codecs.
package net.minecraft;

import io.netty.buffer.ByteBuf;
import java.util.function.IntFunction;

public interface class_9135 {
    class_9139<ByteBuf, String> field_48554 = new class_9139<>();

    /**
     * Ignores its arguments; Minecraft's builds a size-capped list codec.
     */
    static <C> class_9139<ByteBuf, C> method_57991(IntFunction<C> factory, class_9139<ByteBuf, ?> codec, int max) { return new class_9139<>(); }
}

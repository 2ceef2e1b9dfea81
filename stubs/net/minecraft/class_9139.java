// Stand-in for Minecraft's stream codec: the connection is in memory and writes no bytes.
package net.minecraft;

import java.util.function.Function;

public class class_9139<B, V> {
    public static <B, C, T> class_9139<B, C> method_56434(class_9139<B, T> codec, Function<C, T> getter, Function<T, C> constructor) { return new class_9139<>(); }

    public <O> class_9139<B, O> method_56432(Function<V, O> to, Function<O, V> from) { return new class_9139<>(); }
}

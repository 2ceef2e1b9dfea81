// Stand-in for Brigadier's command context.
package com.mojang.brigadier.context;

import com.mojang.brigadier.builder.ArgumentBuilder;
import java.util.Map;

public record CommandContext<S>(S getSource, Map<String, Object> arguments, ArgumentBuilder<S> node) {
    public <V> V getArgument(String name, Class<V> type) {
        if (!arguments.containsKey(name)) throw new IllegalArgumentException(name);
        // A wrong type throws ClassCastException here; Brigadier throws IllegalArgumentException.
        return type.cast(arguments.get(name));
    }
}

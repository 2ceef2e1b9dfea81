// Stand-in for Minecraft's command nodes.
package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;

public class class_2170 {
    /**
     * A literal here is just a parser that gives null for any other word.
     */
    public static ArgumentBuilder<class_2168> method_9247(String name) { return new ArgumentBuilder<>(name, word -> word.equals(name) ? word : null); }

    public static ArgumentBuilder<class_2168> method_9244(String name, ArgumentType<?> type) { return new ArgumentBuilder<>(name, type); }
}

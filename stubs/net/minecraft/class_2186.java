// Stand-in for Minecraft's player argument.
package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_2186 {
    /**
     * Takes any word as a name; Minecraft's parses names, UUIDs and selectors.
     */
    public static ArgumentType<String> method_9305() { return word -> word; }

    public static class_3222 method_9315(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        String player = context.getArgument(name, String.class);
        for (class_3222 online : context.getSource().server().method_14571()) if (online.name.equalsIgnoreCase(player)) return online;
        throw new CommandSyntaxException("No player was found");
    }
}

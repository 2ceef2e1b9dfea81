// Stand-in for Minecraft's command source.
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.server.MinecraftServer;

public record class_2168(MinecraftServer server, class_3222 player, int level) {
    public boolean method_9259(int required) { return level >= required; }

    public class_3222 method_9207() throws CommandSyntaxException {
        // Minecraft's message adds "to run this command here".
        if (player == null) throw new CommandSyntaxException("A player is required");
        return player;
    }
}

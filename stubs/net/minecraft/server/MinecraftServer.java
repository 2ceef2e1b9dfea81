// Stand-in for Minecraft's server, its own player manager.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_3222;

public class MinecraftServer {
    private final List<class_3222> players = new ArrayList<>();

    public MinecraftServer method_3760() { return this; }

    public List<class_3222> method_14571() { return players; }
}

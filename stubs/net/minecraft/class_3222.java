// Stand-in for Minecraft's server player.
package net.minecraft;

import java.util.UUID;

public class class_3222 {
    /**
     * Random per instance, unlike Minecraft, which takes it from the player's profile.
     */
    private final UUID uuid = UUID.randomUUID();
    public final String name;
    public class_1937 world = new class_1937(class_1937.field_25179);

    public class_3222(String name) { this.name = name; }

    public UUID method_5667() { return uuid; }

    public class_1937 method_51469() { return world; }
}

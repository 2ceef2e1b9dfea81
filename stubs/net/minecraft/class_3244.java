// Stand-in for Minecraft's server side of a player's connection.
package net.minecraft;

public record class_3244(class_3222 method_32311) {}

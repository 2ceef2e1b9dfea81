// Stand-in for the game and Fabric Loader: starts the mod and plays one player from typed lines.
package net.minecraft.client.main;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.List;
import java.util.Scanner;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public class Main {
    public static CommandDispatcher<class_2168> dispatcher;
    public static class_2168 source;

    public static void start() throws Exception {
        if (dispatcher == null) {
            // Reads entrypoints by cutting the JSON text, so only arrays of plain class names
            // work, where Fabric Loader parses it fully and also accepts entrypoint objects.
            String json = new String(Main.class.getResourceAsStream("/fabric.mod.json").readAllBytes()).replaceAll("\\s", "");
            for (String side : List.of("main", "client")) {
                for (String name : json.split("\"" + side + "\":\\[")[1].split("]")[0].replace("\"", "").split(",")) {
                    Object entrypoint = Class.forName(name).getDeclaredConstructor().newInstance();
                    if (entrypoint instanceof ModInitializer mod) mod.onInitialize();
                    else ((ClientModInitializer) entrypoint).onInitializeClient();
                }
            }
            dispatcher = new CommandDispatcher<>();
            CommandRegistrationCallback.EVENT.forEach(callback -> callback.register(dispatcher, null, null));
        }
        class_310 client = class_310.method_1551();
        client.field_1724 = new class_3222("Player");
        source = new class_2168(new MinecraftServer(), client.field_1724, 4);
        source.server().method_14571().add(source.player());
        ClientPlayConnectionEvents.JOIN.forEach(join -> join.onPlayReady(null, null, client));
        type("");
    }

    public static void type(String line) throws CommandSyntaxException {
        if (line.startsWith("/")) dispatcher.execute(line.substring(1), source);
        if (line.startsWith("tab /")) System.out.println(dispatcher.getCompletionSuggestions(line.substring(5), source));
        if (line.startsWith("go ")) {
            source.player().world = new class_1937(line.endsWith("nether") ? class_1937.field_25180 : line.endsWith("end") ? class_1937.field_25181 : class_1937.field_25179);
        }
        if (line.equals("quit")) {
            source.server().method_14571().remove(source.player());
            ServerPlayConnectionEvents.DISCONNECT.forEach(disconnect -> disconnect.onPlayDisconnect(new class_3244(source.player()), source.server()));
        }
        // One server tick follows each typed line, where the game ticks twenty times a second.
        ServerTickEvents.END_SERVER_TICK.forEach(tick -> tick.onEndTick(source.server()));
    }

    public static void main(String[] args) throws Exception {
        start();
        Scanner in = new Scanner(System.in);
        for (String line = ""; !line.equals("quit") && in.hasNextLine(); ) {
            try {
                type(line = in.nextLine());
            } catch (CommandSyntaxException e) {
                System.out.println(e.getMessage());
            }
        }
    }
}

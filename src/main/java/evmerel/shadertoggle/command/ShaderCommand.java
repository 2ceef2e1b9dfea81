/*
 * Builds the /shader command: /shader <shader> sends the name to the calling player, and /shader
 * <target> <shader>, guarded by method_9259(2) on the source, sends it to another player. The
 * server forwards only the raw name in a ToggleShaderPayload, and matching it against installed
 * packs happens on the receiving client. Both shader arguments take tab completions from
 * suggestShaders, which reads the per-player cache kept by ShaderToggle.
 */
package evmerel.shadertoggle.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2172;
import net.minecraft.class_2186;
import net.minecraft.class_3222;

import evmerel.shadertoggle.ShaderToggle;
import evmerel.shadertoggle.network.ToggleShaderPayload;

public class ShaderCommand {

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(
                class_2170.method_9247("shader")
                        .then(class_2170.method_9244("shader", StringArgumentType.string())
                                .suggests(ShaderCommand::suggestShaders) // suggestions for shaderpacks
                                .executes(ctx -> {
                                    String pack = StringArgumentType.getString(ctx, "shader");
                                    class_3222 player;
                                    try {
                                        player = ctx.getSource().method_9207();
                                    } catch (CommandSyntaxException ignored) {
                                        // If method_9207 cannot resolve the source to a player,
                                        // nothing is sent and the command returns 0.
                                        return 0;
                                    }
                                    ServerPlayNetworking.send(player, new ToggleShaderPayload(pack));
                                    return 1;
                                })
                        )
                        .then(class_2170.method_9244("target", class_2186.method_9305())
                                .requires(source -> source.method_9259(2))
                                .then(class_2170.method_9244("shader", StringArgumentType.string())
                                        .suggests(ShaderCommand::suggestShaders)
                                        .executes(ctx -> {
                                            // The target's client, not the sender's, resolves the
                                            // name, so the result depends on the packs the target
                                            // has installed.
                                            class_3222 target = class_2186.method_9315(ctx, "target");
                                            String pack = StringArgumentType.getString(ctx, "shader");
                                            ServerPlayNetworking.send(target, new ToggleShaderPayload(pack));
                                            return 1;
                                        })
                                )
                        )
        );
    }

    private static CompletableFuture<Suggestions> suggestShaders(CommandContext<class_2168> ctx, SuggestionsBuilder builder) {
        // Prefer explicit target argument if the command targets a player, otherwise use the source player
        class_3222 target = null;
        try {
            // The first branch has no "target" argument, so this lookup throws there and the
            // source player is used instead; in the second branch, suggestions come from the
            // targeted player's packs.
            target = class_2186.method_9315(ctx, "target");
        } catch (Exception ignored) {
            // no target provided or not applicable
        }
        class_3222 sourcePlayer = null;
        try {
            sourcePlayer = ctx.getSource().method_9207();
        } catch (Exception ignored) {
            // not a player
        }
        if (target == null) target = sourcePlayer;
        // With neither a target nor a player source, no suggestions are offered.
        if (target == null) return builder.buildFuture();
        // Empty until that player's client has sent its ShaderPackListPayload.
        List<String> packs = ShaderToggle.getShaderPackSuggestions(target.method_5667());
        return class_2172.method_9265(packs, builder);
    }
}

// Stand-in for Brigadier's dispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommandDispatcher<S> {
    private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

    public void register(ArgumentBuilder<S> node) { root.then(node); }

    public int execute(String input, S source) throws CommandSyntaxException {
        for (CommandContext<S> reading : read(input, source)) if (reading.node().command != null) return reading.node().command.run(reading);
        throw new CommandSyntaxException("Unknown or incomplete command");
    }

    /**
     * Returns a plain list at once from raw text, where Brigadier's takes parse results and
     * returns a future of Suggestions.
     */
    public List<String> getCompletionSuggestions(String input, S source) {
        List<String> suggestions = new ArrayList<>();
        int last = input.lastIndexOf(' ') + 1;
        for (CommandContext<S> reading : read(input.substring(0, last), source)) {
            for (ArgumentBuilder<S> child : reading.node().children) {
                if (child.suggestions != null) suggestions.addAll(child.suggestions.apply(reading, new SuggestionsBuilder(input.substring(last), new ArrayList<>())).join().getList());
            }
        }
        return suggestions;
    }

    private List<CommandContext<S>> read(String input, S source) {
        List<CommandContext<S>> readings = List.of(new CommandContext<>(source, Map.of(), root));
        // Splits at spaces and strips quote marks; Brigadier instead reads each argument with its
        // type from a StringReader.
        for (Matcher words = Pattern.compile("\"[^\"]*\"|\\S+").matcher(input); words.find(); ) {
            String word = words.group().replace("\"", "");
            List<CommandContext<S>> next = new ArrayList<>();
            for (CommandContext<S> reading : readings) {
                for (ArgumentBuilder<S> child : reading.node().children) {
                    Object value = child.type.parse(word);
                    if (value == null || !child.requirement.test(source)) continue;
                    Map<String, Object> arguments = new HashMap<>(reading.arguments());
                    arguments.put(child.name, value);
                    next.add(new CommandContext<>(source, arguments, child));
                }
            }
            readings = next;
        }
        return readings;
    }
}

/*
 * Tests the mod's shader command, its completions and its dimension switching by typing lines into
 * the in-process game through Main and reading the pack name and enabled flag back from Iris.
 * Before each test, two pack folders, two zip files and a text file are created empty under
 * shaderpacks. The checks expect case-insensitive pack names, naming the active pack again (even
 * with .zip added) to turn shaders off, and completion to list folders and zips but not other
 * files.
 */
package evmerel.shadertoggle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.irisshaders.iris.Iris;
import net.minecraft.class_2168;
import net.minecraft.client.main.Main;
import org.junit.Before;
import org.junit.Test;

public class ShaderToggleTest {
    @Before
    public void start() throws Exception {
        for (String pack : List.of("BSL_v8.2.09", "end_shader")) Files.createDirectories(Path.of("shaderpacks", pack));
        for (String file : List.of("nether_shader.zip", "overworld_shader.zip", "notes.txt")) Files.write(Path.of("shaderpacks", file), new byte[0]);
        // Entrypoints and commands are set up only on the first call; each later call gives a new
        // player, server and join event.
        Main.start();
    }

    private static void assertShaders(String line, String pack, boolean on) throws Exception {
        Main.type(line);
        assertEquals(pack, Iris.getCurrentPackName());
        assertEquals(on, Iris.getIrisConfig().areShadersEnabled());
    }

    private static List<String> complete(String command) {
        return Main.dispatcher.getCompletionSuggestions(command, Main.source);
    }

    @Test
    public void shaderCommandTogglesSendersPack() throws Exception {
        assertShaders("/shader bsl_V8.2.09", "BSL_v8.2.09", true);
        assertShaders("/shader BSL_v8.2.09.zip", "BSL_v8.2.09", false);
        // An unknown pack name is expected to leave both the pack and the off state as they were.
        assertShaders("/shader unknownpack", "BSL_v8.2.09", false);
    }

    @Test
    public void shaderCommandTogglesNamedPlayersPack() throws Exception {
        assertShaders("/shader Player END_SHADER", "end_shader", true);
        assertEquals("No player was found", assertThrows(CommandSyntaxException.class, () -> Main.type("/shader Nobody end_shader")).getMessage());
        // A source with permission level 0 must be refused, so naming another player needs a
        // higher level.
        assertThrows(CommandSyntaxException.class, () -> Main.dispatcher.execute("shader Player end_shader", new class_2168(Main.source.server(), Main.source.player(), 0)));
    }

    @Test
    public void completesPlayersPacksUntilQuit() throws Exception {
        assertEquals(List.of("BSL_v8.2.09", "end_shader", "nether_shader.zip", "overworld_shader.zip"), complete("shader "));
        assertEquals(List.of("nether_shader.zip"), complete("shader NE"));
        // The word after a player name completes packs, filtered by its typed prefix.
        assertEquals(List.of("overworld_shader.zip"), complete("shader Player o"));
        Main.type("quit");
        // After quit the player is off the server's list, so no packs are offered.
        assertEquals(List.of(), complete("shader "));
    }

    @Test
    public void dimensionChangeTogglesItsPack() throws Exception {
        // Each dimension is expected to turn on the pack whose name starts with its last word,
        // such as nether_shader.zip for the_nether.
        assertShaders("go the_nether", "nether_shader.zip", true);
        assertShaders("go the_end", "end_shader", true);
        assertShaders("go overworld", "overworld_shader.zip", true);
    }
}

/*
 * Drives Iris from the client: toggleShader resolves a requested name against the installed packs
 * and then either turns shaders off or switches to and enables that pack. listAvailableShaderPacks
 * feeds both that name resolution and the list sent to the server. Failures from Iris or the file
 * system are caught here rather than thrown to the caller.
 */
package evmerel.shadertoggle.client.shader;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.irisshaders.iris.Iris;
import net.irisshaders.iris.config.IrisConfig;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class ShaderController {

    private static String activeShader = null;

    public static void toggleShader(class_310 client, String shaderName) {
        if (client.field_1724 == null) return;

        try {
            IrisConfig config = Iris.getIrisConfig();
            String current = Iris.getCurrentPackName();
            boolean enabled = config.areShadersEnabled();

            String resolved = resolveShaderPackName(shaderName);
            boolean samePack = resolved != null && resolved.equalsIgnoreCase(current);

            // Example: running /shader bsl twice enables bsl.zip the first time; the second time
            // it is current and enabled, so shaders are turned off. The name match ignores case.
            if (samePack && enabled) {
                // Retoggle: turn shaders off but KEEP the pack name
                config.setShadersEnabled(false);
                Iris.toggleShaders(client, false);
                activeShader = null;
                return;
            }

            // Switching to a shader pack (or re-enabling same)
            if (resolved == null || resolved.isBlank()) return;
            config.setShaderPackName(resolved);
            config.setShadersEnabled(true);
            config.save();
            Iris.loadShaderpackWhenPossible();
            Iris.toggleShaders(client, true);
            activeShader = resolved;

        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public static List<String> listAvailableShaderPacks() {
        try {
            Path dir = Iris.getShaderpacksDirectory();
            if (dir == null || !Files.isDirectory(dir)) return List.of();
            try (Stream<Path> stream = Files.list(dir)) {
                // Only directories and .zip files count as packs, and names are sorted
                // case-insensitively; any I/O or Iris failure yields an empty list.
                return stream.filter(p -> Files.isDirectory(p) || p.toString().endsWith(".zip"))
                        .map(p -> p.getFileName().toString())
                        .sorted(String.CASE_INSENSITIVE_ORDER)
                        .toList();
            }
        } catch (Throwable t) {
            return List.of();
        }
    }

    private static String resolveShaderPackName(String input) {
        if (input == null || input.isBlank()) return null;
        // Tries, in order: the exact name, the name plus ".zip", the name minus ".zip", then each
        // pack's name minus ".zip", ignoring case throughout. Example with packs ["Complementary",
        // "bsl.zip"]: "BSL" matches "bsl.zip" on the second try, and "Complementary.zip" matches
        // "Complementary" on the third.
        List<String> packs = listAvailableShaderPacks();
        // Exact match first
        for (String p : packs) if (p.equalsIgnoreCase(input)) return p;
        // Try adding .zip
        String withZip = input.endsWith(".zip") ? input : input + ".zip";
        for (String p : packs) if (p.equalsIgnoreCase(withZip)) return p;
        // Try removing .zip
        if (input.endsWith(".zip")) {
            String withoutZip = input.substring(0, input.length() - 4);
            for (String p : packs) if (p.equalsIgnoreCase(withoutZip)) return p;
        }
        // Try case-insensitive base-name matching
        for (String p : packs) {
            String base = p.endsWith(".zip") ? p.substring(0, p.length() - 4) : p;
            if (base.equalsIgnoreCase(input)) return p;
        }
        return null;
    }
}

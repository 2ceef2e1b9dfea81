// Stand-in for the Iris renderer.
package net.irisshaders.iris;

import java.nio.file.Path;
import net.irisshaders.iris.config.IrisConfig;

public class Iris {
    private static final IrisConfig config = new IrisConfig();
    private static String currentPack;

    public static IrisConfig getIrisConfig() { return config; }

    public static Path getShaderpacksDirectory() { return Path.of("shaderpacks"); }

    /**
     * Takes the pack name from the config at once and loads nothing.
     */
    public static void loadShaderpackWhenPossible() { currentPack = config.getProperty("shaderPack"); }

    public static String getCurrentPackName() { return currentPack; }

    public static void toggleShaders(Object client, boolean enabled) {
        System.out.println(enabled ? "Shaders on: " + currentPack : "Shaders off");
    }
}

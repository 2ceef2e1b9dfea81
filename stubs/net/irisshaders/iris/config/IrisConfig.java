// Stand-in for Iris's settings, saved to config/iris.properties.
package net.irisshaders.iris.config;

import java.io.IOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

public class IrisConfig extends Properties {
    /**
     * An unset value gives false here, while Iris starts with shaders enabled.
     */
    public boolean areShadersEnabled() { return Boolean.parseBoolean(getProperty("enableShaders")); }

    public void setShadersEnabled(boolean enabled) { setProperty("enableShaders", String.valueOf(enabled)); }

    public void setShaderPackName(String name) { setProperty("shaderPack", name); }

    public void save() throws IOException {
        try (Writer out = Files.newBufferedWriter(Files.createDirectories(Path.of("config")).resolve("iris.properties"))) {
            store(out, null);
        }
    }
}

// Stand-in for Minecraft's world.
package net.minecraft;

public record class_1937(class_5321<class_1937> method_27983) {
    /**
     * Bare names, unlike Minecraft's namespaced world registry keys.
     */
    public static final class_5321<class_1937> field_25179 = new class_5321<>("overworld"),
            field_25180 = new class_5321<>("the_nether"), field_25181 = new class_5321<>("the_end");
}

package net.minecraft;

/** Stand-in for Minecraft 1.21.1's FluidState: the height of a fluid's surface within its block. */
public class class_3610 {
    private final float height;

    public class_3610(float height) {
        this.height = height;
    }

    /**
     * World and pos are ignored here; Minecraft gives 1.0 where the same fluid lies above.
     */
    public float method_15763(class_1937 world, class_2338 pos) {
        return height;
    }
}

package net.minecraft;

/**
 * Stand-in for Minecraft 1.21.1's BlockState: a block here is the height of its collision shape
 * and the height of the fluid in it (air is 0 and 0, stone 1 and 0, a slab 0.5, water 0 and 0.875).
 */
public class class_2680 {
    public static final class_2680 AIR = new class_2680(0.0, 0.0F);
    private final double shapeHeight;
    private final float fluidHeight;

    public class_2680(double shapeHeight, float fluidHeight) {
        this.shapeHeight = shapeHeight;
        this.fluidHeight = fluidHeight;
    }

    public class_265 method_26220(class_1937 world, class_2338 pos) {
        return new class_265(shapeHeight);
    }

    public class_3610 method_26227() {
        return new class_3610(fluidHeight);
    }

    /** Whether a point this high above the block's floor is inside its collision shape. */
    public boolean collides(double heightInBlock) {
        return heightInBlock < shapeHeight;
    }
}

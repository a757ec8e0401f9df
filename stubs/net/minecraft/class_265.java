package net.minecraft;

/** Stand-in for Minecraft 1.21.1's VoxelShape: here a block's shape is a box from its floor up to a height. */
public class class_265 {
    private final double height;

    public class_265(double height) {
        this.height = height;
    }

    /** The shape's top along the axis at a point within the block; an empty shape has none. */
    public double method_1102(class_2350.class_2351 axis, double x, double z) {
        if (axis != class_2350.class_2351.field_11052) throw new UnsupportedOperationException("Only the Y axis is modelled");
        return height <= 0.0 ? Double.NEGATIVE_INFINITY : height;
    }
}

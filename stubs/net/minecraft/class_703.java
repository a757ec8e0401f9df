/*
 * Velocity is always damped by a fixed 0.98 a tick here, while the game's particle uses an
 * adjustable multiplier, 0.98 by default, and also slows sideways motion on the ground.
 */
package net.minecraft;

/** Stand-in for Minecraft 1.21.1's Particle: a point that moves, falls and ages; no collision with blocks here. */
public abstract class class_703 {
    protected final class_638 field_3851;
    protected double field_3858, field_3838, field_3856;
    protected double field_3874, field_3854, field_3871;
    protected double field_3852, field_3869, field_3850;
    protected boolean field_3845;
    protected int field_3866;
    protected int field_3847;
    protected float field_3844;
    protected float field_3841 = 1.0F;
    private boolean dead;

    protected class_703(class_638 world, double x, double y, double z) {
        this.field_3851 = world;
        this.field_3858 = this.field_3874 = x;
        this.field_3838 = this.field_3854 = y;
        this.field_3856 = this.field_3871 = z;
        this.field_3847 = (int) (4.0F / (Math.random() * 0.9F + 0.1F));
    }

    protected class_703(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        this(world, x, y, z);
        double vx = velocityX + (Math.random() * 2.0 - 1.0) * 0.4F;
        double vy = velocityY + (Math.random() * 2.0 - 1.0) * 0.4F;
        double vz = velocityZ + (Math.random() * 2.0 - 1.0) * 0.4F;
        double speed = (Math.random() + Math.random() + 1.0) * 0.15F;
        double length = Math.sqrt(vx * vx + vy * vy + vz * vz);
        this.field_3852 = vx / length * speed * 0.4F;
        this.field_3869 = vy / length * speed * 0.4F + 0.1F;
        this.field_3850 = vz / length * speed * 0.4F;
    }

    public abstract class_3999 method_18122();

    public void method_3070() {
        field_3858 = field_3874;
        field_3838 = field_3854;
        field_3856 = field_3871;
        if (field_3866++ >= field_3847) {
            method_3085();
        } else {
            field_3869 -= 0.04 * field_3844;
            method_3069(field_3852, field_3869, field_3850);
            field_3852 *= 0.98;
            field_3869 *= 0.98;
            field_3850 *= 0.98;
        }
    }

    public void method_3069(double dx, double dy, double dz) {
        field_3874 += dx;
        field_3854 += dy;
        field_3871 += dz;
    }

    public class_703 method_3080(float spacingXZ, float spacingY) {
        return this;
    }

    public void method_3085() {
        dead = true;
    }

    public boolean method_3086() {
        return !dead;
    }

    public double x() {
        return field_3874;
    }

    public double y() {
        return field_3854;
    }
}

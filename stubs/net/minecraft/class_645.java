/*
 * The sweep stays still for four ticks, but no random grey tint is set, unlike the game's
 * particle.
 */
package net.minecraft;

/** Stand-in for Minecraft 1.21.1's SweepAttackParticle: the sweep's arc, still, for four ticks. */
public class class_645 extends class_4003 {
    protected class_645(class_638 world, double x, double y, double z, double scale) {
        super(world, x, y, z, 0.0, 0.0, 0.0);
        this.field_3852 = this.field_3869 = this.field_3850 = 0.0;
        this.field_3847 = 4;
        this.field_17867 = 1.0F - (float) scale * 0.5F;
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    /** Stand-in for SweepAttackParticle.Factory. */
    public static class class_646 implements class_707<class_2400> {
        private final class_4002 spriteProvider;

        public class_646(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        @Override
        public class_703 method_3090(class_2400 type, class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
            class_645 particle = new class_645(world, x, y, z, velocityX);
            particle.method_18140(spriteProvider);
            return particle;
        }
    }
}

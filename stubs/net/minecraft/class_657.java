/*
 * The crit particle keeps a damped share of its velocity, but no random grey colour is set and its
 * size is not cut to three quarters, as the game's particle does.
 */
package net.minecraft;

/** Stand-in for Minecraft 1.21.1's DamageParticle: the crit particle, thrown out and slowing. */
public class class_657 extends class_4003 {
    protected class_657(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        super(world, x, y, z, 0.0, 0.0, 0.0);
        this.field_3852 = this.field_3852 * 0.1 + velocityX * 0.4;
        this.field_3869 = this.field_3869 * 0.1 + velocityY * 0.4;
        this.field_3850 = this.field_3850 * 0.1 + velocityZ * 0.4;
        this.field_3847 = Math.max((int) (6.0 / (Math.random() * 0.8 + 0.6)), 1);
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    /** Stand-in for DamageParticle.Factory. */
    public static class class_3939 implements class_707<class_2400> {
        private final class_4002 spriteProvider;

        public class_3939(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        @Override
        public class_703 method_3090(class_2400 type, class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
            class_657 particle = new class_657(world, x, y, z, velocityX, velocityY + 1.0, velocityZ);
            particle.method_18140(spriteProvider);
            return particle;
        }
    }
}

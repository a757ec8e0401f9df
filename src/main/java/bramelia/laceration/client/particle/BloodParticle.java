/*
 * Short-lived blood droplet that falls, slows down and disappears. The constructor sets a random
 * upward speed, a lifetime of 8 to 40 ticks, a small size and a starting value that shrinks each
 * tick. method_3070 applies gravity, 2% drag and ground friction. It removes the particle when its
 * lifetime runs out, at random while grounded, or once it sinks below a block's collision top or a
 * fluid surface. Factory ignores the velocity it is given and assigns a sprite from its provider.
 */
package bramelia.laceration.client.particle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

@Environment(EnvType.CLIENT)
public class BloodParticle extends class_4003 {
    protected BloodParticle(class_638 clientWorld, double x, double y, double z) {
        super(clientWorld, x, y, z, 0.0, 0.0, 0.0);
        // Horizontal velocities left by the superclass constructor are cut to 30%, while the
        // vertical one below is replaced outright with 0.1 to 0.3.
        this.field_3852 *= 0.3F;
        this.field_3869 = Math.random() * 0.2F + 0.1F;
        this.field_3850 *= 0.3F;
        this.method_3080(0.01F, 0.01F);
        // Subtracted from field_3869 at every tick. A start of 0.2 moves 0.14 on the first tick,
        // then decays by 0.98.
        this.field_3844 = 0.06F;
        // Math.random() in [0, 1) makes the divisor run from 0.2 to 1.0, giving 40 down to 8
        // ticks; r = 0.5 gives 8 / 0.6, which truncates to 13.
        this.field_3847 = (int)(8.0 / (Math.random() * 0.8 + 0.2));
        this.field_17867 = 0.2F;
        // On about half of spawns the scale is multiplied by 1 + n / 3. An n of 1 gives 0.2 × 4/3
        // ≈ 0.267, and an n of 0 leaves it at 0.2.
        if (clientWorld.field_9229.method_43056()) {
            this.field_17867 *= 1.0F + clientWorld.field_9229.method_39332(0, 1) / 3.0F;
        }
        // Starts at 0.8 and is multiplied by 0.9 each tick, so after 10 ticks it is about 0.28.
        this.field_3841 = 0.8F;
    }
    
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }
    
    public void method_3070() {
        // The current position is copied to the previous-position fields before moving, so frame
        // interpolation blends from last tick's position.
        this.field_3858 = this.field_3874;
        this.field_3838 = this.field_3854;
        this.field_3856 = this.field_3871;
        this.field_3841 *= 0.9F;
        // The post-decrement compares the old value, so a lifetime of 13 allows 13 moving ticks
        // before removal on the 14th.
        if (this.field_3847-- <= 0) {
            this.method_3085();
        } else {
            this.field_3869 -= this.field_3844;
            this.method_3069(this.field_3852, this.field_3869, this.field_3850);
            this.field_3852 *= 0.98F;
            this.field_3869 *= 0.98F;
            this.field_3850 *= 0.98F;
            // While grounded, each tick has a 50% chance of removal, and horizontal speed drops to
            // 70%.
            if (this.field_3845) {
                if (Math.random() < 0.5) {
                    this.method_3085();
                }
                this.field_3852 *= 0.7F;
                this.field_3850 *= 0.7F;
            }
            // remove the particle once it sinks below the block shape or fluid surface
            class_2338 blockPos = class_2338.method_49637(this.field_3874, this.field_3854, this.field_3871);
            // Takes the larger of the collision shape's top height at the particle's x and z
            // inside the block and the fluid height. For example, a bottom slab with a top of 0.5
            // in block y 64 removes a particle at y 64.3.
            double height = Math.max(this.field_3851.method_8320(blockPos).method_26220(this.field_3851, blockPos).method_1102(class_2350.class_2351.field_11052, this.field_3874 - blockPos.method_10263(), this.field_3871 - blockPos.method_10260()), this.field_3851.method_8316(blockPos).method_15763(this.field_3851, blockPos));
            // A height of 0 means no shape and no fluid at this point, so the particle survives.
            if (height > 0.0 && this.field_3854 < blockPos.method_10264() + height) {
                this.method_3085();
            }
        }
    }
    
    @Environment(EnvType.CLIENT)
    public static class Factory implements class_707<class_2400> {
        private final class_4002 spriteProvider;
        public Factory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }
        
        /**
         * The velocity arguments are discarded; BloodParticle sets its own speeds.
         */
        public class_703 method_3090(class_2400 particleType, class_638 clientWorld, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
            BloodParticle bloodParticle = new BloodParticle(clientWorld, x, y, z);
            // A sprite from this type's sprite set is assigned before the particle is returned.
            bloodParticle.method_18140(this.spriteProvider);
            return bloodParticle;
        }
    }
}

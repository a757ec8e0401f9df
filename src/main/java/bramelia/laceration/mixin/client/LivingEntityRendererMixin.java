/*
 * Adds a BloodWeaponFeatureRenderer to each class_922 at the end of its constructor, but only when
 * the model passed in is a class_572; other models get no extra feature. The renderer itself and
 * ctx.method_43338 are handed to the feature.
 */
package bramelia.laceration.mixin.client;

import bramelia.laceration.client.feature.BloodWeaponFeatureRenderer;

import net.minecraft.class_3887;
import net.minecraft.class_5617;
import net.minecraft.class_572;
import net.minecraft.class_583;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_922.class)
public abstract class LivingEntityRendererMixin {
    @Shadow protected abstract boolean method_4046(class_3887 feature);

    @Inject(method = "<init>", at = @At("TAIL"))
    private void addImpaledFeature(class_5617.class_5618 ctx, class_583 model, float shadowRadius, CallbackInfo ci) {
        // Casting to Object lets the instanceof test compile, since the mixin class does not
        // extend class_922.
        if ((Object) this instanceof class_922<?, ?> livingEntityRenderer && model instanceof class_572) {
            this.method_4046(new BloodWeaponFeatureRenderer(livingEntityRenderer, ctx.method_43338()));
        }
    }

}

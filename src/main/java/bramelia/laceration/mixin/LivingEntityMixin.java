/*
 * Wraps the step that applies damage inside living-entity damage handling. For entities under the
 * PREY effect it scales the amount according to the damage type's tags before the original call
 * runs.
 */
package bramelia.laceration.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import bramelia.laceration.registry.LacerationEffects;
import bramelia.laceration.registry.LacerationTags;

import net.minecraft.class_1282;
import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1309.class)
public class LivingEntityMixin {
    // increases blood damage taken by entities marked as prey
    @WrapOperation(method = "method_5643", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1309;method_6074(Lnet/minecraft/class_1282;F)V"))
    private void multiplyDamage(class_1309 instance, class_1282 source, float amount, Operation<Void> original) {
        if ((Object) this instanceof class_1309 livingEntity) {
            if (livingEntity.method_6059(LacerationEffects.PREY)) {
                // This is an else-if chain, so a type in both tags gets only the larger factor.
                // For example, 10 damage becomes 15 for BLOOD_DAMAGE, or 12.5 for
                // BLOOD_WEAPON_DAMAGE.
                if (source.method_48793().method_40220(LacerationTags.BLOOD_DAMAGE)) {
                    amount = amount * 1.5f;
                } else {
                    if (source.method_48793().method_40220(LacerationTags.BLOOD_WEAPON_DAMAGE)) {
                        amount = amount * 1.25f;
                    }
                }
            }
        }
        // The original always runs, with either the scaled or the unchanged amount.
        original.call(instance, source, amount);
    }

}

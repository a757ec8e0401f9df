/*
 * Wraps the max health read inside the regeneration effect's update. For an entity with
 * SCARLET_MARK, any comparison there sees a cap lowered by 2 per level, so healing treats health
 * as full sooner.
 */
package bramelia.laceration.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import java.util.Objects;

import bramelia.laceration.registry.LacerationEffects;

import net.minecraft.class_1309;
import net.minecraft.class_8636;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_8636.class)
public class RegenerationStatusEffectMixin {
    // subtracts 2 health points per scarlet mark level
    @WrapOperation(method = "method_5572", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1309;method_6063()F"))
    private float scarletMarkAdjustMaxHealth(class_1309 instance, Operation<Float> original) {
        if (instance.method_6059(LacerationEffects.SCARLET_MARK)) {
            // Amplifier 0 lowers a cap of 20 to 18, and amplifier 1 lowers it to 16.
            // requireNonNull runs only after the effect was confirmed present.
            return instance.method_6063() - (2 * (Objects.requireNonNull(instance.method_6112(LacerationEffects.SCARLET_MARK)).method_5578() + 1));
        } else {
            return original.call(instance);
        }
    }
}

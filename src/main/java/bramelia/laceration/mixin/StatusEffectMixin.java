/*
 * Replaces the value that class_1291.method_5572 reads from method_6063, so entities carrying
 * Scarlet Mark are seen with a lower figure there.
 */
package bramelia.laceration.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import java.util.Objects;

import bramelia.laceration.registry.LacerationEffects;

import net.minecraft.class_1291;
import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1291.class)
public class StatusEffectMixin {

    // Scarlet Mark lowers the max health seen here by 2 per effect level
    @WrapOperation(
            method = "method_5572",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1309;method_6063()F")
    )
    private float scarletMarkAdjustMaxHealth(class_1309 entity, Operation<Float> original) {
        // Adding 1 to the method_5578 value means 0 subtracts 2 and 2 subtracts 6. Unmarked
        // entities go through original.call, which leaves any other wrappers of this call in play.
        if (entity.method_6059(LacerationEffects.SCARLET_MARK))
            return entity.method_6063() - 2 * (Objects.requireNonNull(entity.method_6112(LacerationEffects.SCARLET_MARK)).method_5578() + 1);
        return original.call(entity);
    }
}

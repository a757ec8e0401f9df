/*
 * Makes the static method_4210 of class_1007 return class_572.class_573.field_3409 when the hand's
 * stack has marking prey and the player's markingPreyCharge is below
 * BloodWeaponComponent.MAX_MARKING_PREY_CHARGE; otherwise the original runs. These are the same
 * two conditions hideThrownStacks in ItemRendererMixin uses to hide the stack.
 */
package bramelia.laceration.mixin.client;

import bramelia.laceration.cca.BloodWeaponComponent;
import bramelia.laceration.cca.LacerationComponents;
import bramelia.laceration.util.LacerationEnchantmentHelper;

import net.minecraft.class_1007;
import net.minecraft.class_1268;
import net.minecraft.class_572;
import net.minecraft.class_742;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1007.class)
public class PlayerEntityRendererMixin {
    @Inject(method = "method_4210", at = @At("HEAD"), cancellable = true)
    private static void laceration$emptyPose(class_742 player, class_1268 hand, CallbackInfoReturnable<class_572.class_573> cir) {
        if (LacerationEnchantmentHelper.hasMarkingPrey(player.method_37908(), player.method_5998(hand))) {
            if (LacerationComponents.BLOOD_COMPONENT.get(player).markingPreyCharge < BloodWeaponComponent.MAX_MARKING_PREY_CHARGE) {
                cir.setReturnValue(class_572.class_573.field_3409);
                cir.cancel();
            }
        }
    }
}

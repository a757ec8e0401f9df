/*
 * Overrides which baked model class_918 uses for the two laceration items, and hides a player's
 * stack while marking-prey charge is incomplete. renderItem swaps the model argument of
 * method_23179 at its head for two render modes. getHeldItemModelMixin returns the handheld models
 * from method_4019 before its body runs, and hideThrownStacks cancels method_23177 outright.
 * Models are fetched by id through class_763; the handheld ids match those ModelLoaderMixin passes
 * to the loader, so the names must stay in step.
 */
package bramelia.laceration.mixin.client;

import com.llamalad7.mixinextras.sugar.Local;

import bramelia.laceration.cca.BloodWeaponComponent;
import bramelia.laceration.cca.LacerationComponents;
import bramelia.laceration.registry.LacerationItems;
import bramelia.laceration.util.LacerationEnchantmentHelper;

import net.minecraft.class_1087;
import net.minecraft.class_1091;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_763;
import net.minecraft.class_811;
import net.minecraft.class_918;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_918.class)
public abstract class ItemRendererMixin {
    /**
     * Used by getHeldItemModelMixin; renderItem reaches the same kind of object through
     * method_4012 instead.
     */
    @Shadow @Final private class_763 field_4732;

    @Shadow
    public abstract class_763 method_4012();

    @ModifyVariable(
            method = "method_23179",
            at = @At("HEAD"),
        argsOnly = true
    )
    public class_1087 renderItem(class_1087 bakedModel, @Local(argsOnly = true) class_1799 stack, @Local(argsOnly = true) class_811 renderMode) {
        // Only modes field_4317 and field_4318 get the plain item id; any other mode, and any
        // other item, keeps the incoming model.
        if (stack.method_7909() == LacerationItems.BLOODTASSLE_GLAIVE) {
            if (renderMode == class_811.field_4317 || renderMode == class_811.field_4318) {
                return this.method_4012().method_3303().method_4742(class_1091.method_61078(class_2960.method_60655("laceration", "bloodtassle_glaive")));
            }
        }
        if (stack.method_7909() == LacerationItems.BLOODWOVEN_NEEDLE) {
            if (renderMode == class_811.field_4317 || renderMode == class_811.field_4318) {
                return this.method_4012().method_3303().method_4742(class_1091.method_61078(class_2960.method_60655("laceration", "bloodwoven_needle")));
            }
        }
        return bakedModel;
    }


    @Inject(method = "method_4019", at = @At("HEAD"), cancellable = true)
    public void getHeldItemModelMixin(class_1799 stack, class_1937 world, class_1309 entity, int seed, CallbackInfoReturnable<class_1087> cir) {
        if (stack.method_7909() == LacerationItems.BLOODTASSLE_GLAIVE) {
            // Setting the return value at HEAD skips the rest of method_4019, so world, entity and
            // seed play no part for these items.
            cir.setReturnValue(this.field_4732.method_3303().method_4742(class_1091.method_61078(class_2960.method_60655("laceration", "bloodtassle_glaive_handheld"))));
            cir.cancel();
        }
        if (stack.method_7909() == LacerationItems.BLOODWOVEN_NEEDLE) {
            cir.setReturnValue(this.field_4732.method_3303().method_4742(class_1091.method_61078(class_2960.method_60655("laceration", "bloodwoven_needle_handheld"))));
            cir.cancel();
        }
    }

    @Inject(method = "method_23177",
            at = @At("HEAD"), cancellable = true)
    public void hideThrownStacks(class_1309 entity, class_1799 stack, class_811 renderMode, boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, class_1937 world, int light, int overlay, int seed, CallbackInfo ci) {
        // Only players are checked, so other entities always render the stack.
        if (entity instanceof class_1657 player) {
                if (LacerationComponents.BLOOD_COMPONENT.get(player).markingPreyCharge < BloodWeaponComponent.MAX_MARKING_PREY_CHARGE) {
                    // Both conditions must hold: the stack reappears once markingPreyCharge
                    // reaches BloodWeaponComponent.MAX_MARKING_PREY_CHARGE, or if the stack lacks
                    // marking prey.
                    if (LacerationEnchantmentHelper.hasMarkingPrey(world, stack)) {
                        ci.cancel();
                    }
                }
        }
    }
}

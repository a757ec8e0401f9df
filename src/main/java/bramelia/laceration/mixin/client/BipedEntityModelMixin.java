/*
 * Wraps two calls made inside method_17087 of class_572 so that one model part's angles are
 * overwritten just before each original call runs. This happens when the entity passes method_6115
 * and its method_6030 stack holds a BloodtassleGlaiveItem. positionArmWithRightPreferred writes
 * field_3401 and positionArmWithLeftPreferred writes field_27433. Both use 45 and 85, but 82
 * versus -82 for field_3674. Each reads the side from the shadowed method_2806 and then forwards
 * to the original call, so the wrapped method still runs afterwards and sees these angles.
 */
package bramelia.laceration.mixin.client;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import bramelia.laceration.item.BloodtassleGlaiveItem;

import net.minecraft.class_1268;
import net.minecraft.class_1306;
import net.minecraft.class_1309;
import net.minecraft.class_572;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_572.class)
public abstract class BipedEntityModelMixin {
	@Shadow protected abstract class_1306 method_2806(class_1309 entity);

	@WrapOperation(method = "method_17087", at = @At(value = "INVOKE", target ="Lnet/minecraft/class_572;method_30154(Lnet/minecraft/class_1309;)V"))
	private void positionArmWithRightPreferred(class_572 instance, class_1309 entity, Operation<Void> original) {
		// The side from method_2806 gates both hand checks below, so a glaive in a hand only
		// counts when the side matches that branch's constant.
		class_1306 arm = method_2806(entity);
			if (entity.method_6115() && entity.method_6030().method_7909() instanceof BloodtassleGlaiveItem) {
				// Pairs field_5808 with side field_6183; the next block pairs field_5810 with
				// field_6182, and either pairing writes identical angles.
				if (entity.method_5998(class_1268.field_5808).method_7909() instanceof BloodtassleGlaiveItem && arm.equals(class_1306.field_6183)) {
					instance.field_3401.field_3654 = 45f;
					instance.field_3401.field_3674 = 82f;
					instance.field_3401.field_3675 = 85f;
				}
				if (entity.method_5998(class_1268.field_5810).method_7909() instanceof BloodtassleGlaiveItem && arm.equals(class_1306.field_6182)) {
					instance.field_3401.field_3654 = 45f;
					instance.field_3401.field_3674 = 82f;
					instance.field_3401.field_3675 = 85f;
				}
			}
			// Reached on every path, including when no angle was changed.
			original.call(instance, entity);
	}

	@WrapOperation(method = "method_17087", at = @At(value = "INVOKE", target ="Lnet/minecraft/class_572;method_30155(Lnet/minecraft/class_1309;)V"))
	private void positionArmWithLeftPreferred(class_572 instance, class_1309 entity, Operation<Void> original) {
		class_1306 arm = method_2806(entity);
		if (entity.method_6115() && entity.method_6030().method_7909() instanceof BloodtassleGlaiveItem) {
			// Mirror of the other wrapper with the hand and side pairings swapped; field_3674 is
			// negated below.
			if (entity.method_5998(class_1268.field_5808).method_7909() instanceof BloodtassleGlaiveItem && arm.equals(class_1306.field_6182)) {
				instance.field_27433.field_3654 = 45f;
				instance.field_27433.field_3674 = -82f;
				instance.field_27433.field_3675 = 85f;
			}
			if (entity.method_5998(class_1268.field_5810).method_7909() instanceof BloodtassleGlaiveItem && arm.equals(class_1306.field_6183)) {
				instance.field_27433.field_3654 = 45f;
				instance.field_27433.field_3674 = -82f;
				instance.field_27433.field_3675 = 85f;
			}
		}
		original.call(instance, entity);
	}
}

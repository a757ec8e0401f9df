/*
 * Overrides the name that item stacks report, at the return of the name method, for any stack in
 * the LACERATION_ITEM tag. Vanilla's result is computed first and then replaced. The replacement
 * looks for a custom name, then an item-name component, then the item's own name.
 */
package bramelia.laceration.mixin;

import bramelia.laceration.registry.LacerationTags;

import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1799.class)
public class ItemStackMixin {
	// blood items always show their name in red
	@Inject(method = "method_7964", at = @At("RETURN"), cancellable = true)
	private void adjustBloodItemRarity(CallbackInfoReturnable<class_2561> cir) {
        if ((Object) this instanceof class_1799 itemStack) {
			if (itemStack.method_31573(LacerationTags.LACERATION_ITEM)) {
				class_2561 customName = itemStack.method_57824(class_9334.field_49631);
				if (customName != null) {
					// Rebuilding from getString turns the name into plain literal text, which
					// drops any translation or styling, before it is colored red.
					cir.setReturnValue(class_2561.method_43470(customName.getString()).method_27692(class_124.field_1061));
				} else {
					class_2561 itemName = itemStack.method_57824(class_9334.field_50239);
					if (itemName != null) {
						cir.setReturnValue(class_2561.method_43470(itemName.getString()).method_27692(class_124.field_1061));
					} else {
						// With neither component set, the name comes from the item's own name for
						// this stack.
						cir.setReturnValue(class_2561.method_43470(itemStack.method_7909().method_7864(itemStack).getString()).method_27692(class_124.field_1061));
					}
				}
			}
        }
    }
}

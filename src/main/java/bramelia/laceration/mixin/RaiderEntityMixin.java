/*
 * Adds loot when a raider finishes its death handling, running at the tail of that handling. A
 * vindicator holding a serrated cleaver rolls separately for a schematic and for metal. An evoker
 * may drop a randomly enchanted copy of a fixed vanilla item.
 */
package bramelia.laceration.mixin;

import bramelia.laceration.registry.LacerationItems;
import bramelia.laceration.util.LacerationEnchantmentHelper;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1564;
import net.minecraft.class_1632;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3732;
import net.minecraft.class_3763;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3763.class)
public abstract class RaiderEntityMixin extends class_3732 {
    protected RaiderEntityMixin(class_1299<? extends class_3732> entityType, class_1937 world) {
        super(entityType, world);
    }

	@Inject(method = "method_6078", at = @At("TAIL"))
    public void dropMetalOrSchematic(class_1282 damageSource, CallbackInfo ci) {
		if ((Object) this instanceof class_1632 vindicatorEntity) {
		    // Only the main-hand item is checked, by item identity.
		    if (vindicatorEntity.method_6047().method_7909().equals(LacerationItems.SERRATED_CLEAVER)) {
		        // nextFloat is uniform in [0, 1), so this gives about a 20% schematic chance and
		        // the next check about a 30% metal chance. The draws are independent, so both
		        // items can drop.
		        if (this.field_5974.method_43057() > 0.8) {
		            this.method_5775(new class_1799(LacerationItems.SHIFTY_SCHEMATIC));
				}
		        if (this.field_5974.method_43057() < 0.3) {
		            this.method_5775(new class_1799(LacerationItems.MYSTERIOUS_METAL));
				}
		    }
		}
		// evokers have a chance to drop a randomly enchanted item
		if ((Object) this instanceof class_1564) {
		    // About a 40% chance per evoker death.
		    if (this.field_5974.method_43057() > 0.6) {
		        // The helper enchants a fresh stack using the world and this entity's random. The
		        // result is dropped as returned.
		        class_1799 enchantedStack = LacerationEnchantmentHelper.randomlyEnchant(this.method_37908(), this.field_5974, new class_1799(class_1802.field_8598));
		        this.method_5775(enchantedStack);
			}
		}
	}
}

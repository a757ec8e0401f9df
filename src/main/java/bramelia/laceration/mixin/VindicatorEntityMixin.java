/*
 * Gives vindicators a chance to hold a serrated cleaver, both when equipped at spawn and when
 * equipped as raid wave members. Both hooks run at the tail, after vanilla has chosen the
 * main-hand item, so a successful roll overwrites that choice. The shared giveCleaver helper holds
 * the roll and the equip steps.
 */
package bramelia.laceration.mixin;

import bramelia.laceration.registry.LacerationItems;

import net.minecraft.class_1266;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1543;
import net.minecraft.class_1632;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1632.class)
public abstract class VindicatorEntityMixin extends class_1543 {
    private VindicatorEntityMixin(class_1299<? extends class_1632> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Unique
    private void giveCleaver(class_5819 random) {
        // There are two draws. The first must exceed 0.5, about 50%, and only then is the second
        // drawn, which must be at most 0.6, about 60%. That gives roughly a 30% chance overall.
        if (random.method_43057() > 0.5 && random.method_43057() <= 0.6) {
            this.method_5673(class_1304.field_6173, new class_1799(LacerationItems.SERRATED_CLEAVER));
            // A drop chance of zero means the equipped cleaver is never dropped as equipment.
            // Death loot for cleaver holders comes only from RaiderEntityMixin's rolls.
            this.method_5946(class_1304.field_6173, 0.0F);
        }
	}

	// grants a chance for Vindicators to spawn with a Serrated Cleaver
    @Inject(method = "method_5964", at = @At("TAIL"))
    protected void equipCleaverOnVindicators(class_5819 random, class_1266 localDifficulty, CallbackInfo ci) {
        giveCleaver(random);
	}

	// same as above, but for raid Vindicators
	@Inject(method = "method_16484", at = @At("TAIL"))
	public void equipCleaverOnRaidVindicators(class_3218 world, int wave, boolean unused, CallbackInfo ci) {
		// The raid hook receives no random, so it uses the entity's own random source.
		giveCleaver(this.field_5974);
	}
}

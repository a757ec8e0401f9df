/*
 * Hooks the class_1088 constructor just before its second method_61073 call and passes two more
 * handheld ids to that same shadowed method. They are the ids ItemRendererMixin later fetches for
 * the glaive and needle, so both places must use matching names.
 */
package bramelia.laceration.mixin.client;

import net.minecraft.class_1088;
import net.minecraft.class_1091;
import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1088.class)
public abstract class ModelLoaderMixin {
    @Shadow protected abstract void method_61073(class_1091 id);

    @Inject(method = "<init>", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1088;method_61073(Lnet/minecraft/class_1091;)V", ordinal = 1))
    private void onInit(CallbackInfo ci) {
        method_61073(class_1091.method_61078(class_2960.method_60655("laceration", "bloodtassle_glaive_handheld")));
        method_61073(class_1091.method_61078(class_2960.method_60655("laceration", "bloodwoven_needle_handheld")));
    }
}

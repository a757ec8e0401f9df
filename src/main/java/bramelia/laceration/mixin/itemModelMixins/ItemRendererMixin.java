/*
 * Swaps the model used to draw the glaive and the needle, so both show separate handheld models
 * outside two display modes. The injection rewrites the model argument at the start of the render
 * method, before the method uses it. It fetches the replacement from the model manager reached
 * through ItemRendererAccessor.
 */
package bramelia.laceration.mixin.itemModelMixins;

import bramelia.laceration.registry.LacerationItemRegistry;

import net.minecraft.class_1087;
import net.minecraft.class_1091;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_811;
import net.minecraft.class_918;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_918.class)
public abstract class ItemRendererMixin {
    @ModifyVariable(method = "renderItem", at = @At("HEAD"),
            argsOnly = true)
    public class_1087 varyingItemModel(class_1087 value, class_1799 stack, class_811 renderMode, boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
    // The two excluded modes keep the model passed in. In every other mode the glaive is drawn
    // with laceration:bloodtassle_glaive_handheld, inventory variant.
    if (stack.method_31574(LacerationItemRegistry.BLOODTASSLE_GLAIVE) && (renderMode != class_811.field_4317 && renderMode != class_811.field_4318)) {
        return ((ItemRendererAccessor) this).laceration$getModels().method_3303().method_4742(new class_1091(class_2960.method_60655("laceration", "bloodtassle_glaive_handheld"), "inventory"));
    }
        // Same rule for the needle, which is drawn with laceration:bloodwoven_needle_handheld; a
        // stack is one item, so at most one of the two checks can match.
        if (stack.method_31574(LacerationItemRegistry.BLOODWOVEN_NEEDLE) && (renderMode != class_811.field_4317 && renderMode != class_811.field_4318)) {
            return ((ItemRendererAccessor) this).laceration$getModels().method_3303().method_4742(new class_1091(class_2960.method_60655("laceration", "bloodwoven_needle_handheld"), "inventory"));
        }
        // Any other stack, or either weapon in an excluded mode, keeps the original model.
        return value;

    }
}

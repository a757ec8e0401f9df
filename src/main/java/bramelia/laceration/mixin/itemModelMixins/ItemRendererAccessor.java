/*
 * Mixin accessor that exposes the item renderer's models field, which ItemRendererMixin uses to
 * fetch alternate models.
 */
package bramelia.laceration.mixin.itemModelMixins;

import net.minecraft.class_763;
import net.minecraft.class_918;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_918.class)
public interface ItemRendererAccessor {
    @Accessor("models")
    class_763 laceration$getModels();
}

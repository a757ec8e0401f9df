/*
 * An enchantment entity effect that carries a level-based amount through its codec. Applying it
 * leaves the world unchanged.
 */
package bramelia.laceration.enchantment;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_9699;
import net.minecraft.class_9704;
import net.minecraft.class_9721;

/**
 * The codec reads and writes the single "amount" field.
 */
public record GenericBloodEnchantmentEffect(class_9704 amount) implements class_9721 {
    public static final MapCodec<GenericBloodEnchantmentEffect> CODEC = RecordCodecBuilder.mapCodec((instance) -> {
        return instance.group(class_9704.field_51690.fieldOf("amount").forGetter(GenericBloodEnchantmentEffect::amount)).apply(instance, GenericBloodEnchantmentEffect::new);
    });

    /**
     * Has no body, so triggering this effect has no result.
     */
    @Override
    public void method_60220(class_3218 world, int level, class_9699 context, class_1297 entity, class_243 pos) {

    }

    @Override
    public MapCodec<? extends class_9721> method_60219() {
        return CODEC;
    }
}

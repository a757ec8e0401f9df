/*
 * Changes how class_329 draws hearts in method_37298 while the player has
 * LacerationEffects.SCARLET_MARK. drawTaintedContainer runs right after the first heart-drawing
 * call and overlays a tainted container sprite on rows picked by the effect's amplifier. The two
 * wrappers replace the third and fourth heart-drawing calls with tainted sprites, choosing the
 * half variant from halfHeart. When the effect is absent, or method_1737 gives null, they forward
 * to the original call unchanged. Every sprite is drawn as a 9 by 9 texture at the given position.
 */
package bramelia.laceration.mixin.client;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import java.util.Objects;

import bramelia.laceration.registry.LacerationEffects;

import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_3532;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

@Mixin(class_329.class)
public class InGameHudMixin {

    @Inject(method = "method_37298", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_329;method_37299(Lnet/minecraft/class_332;Lnet/minecraft/class_329$class_6411;IIZZZ)V", ordinal = 0, shift = At.Shift.AFTER), locals = LocalCapture.CAPTURE_FAILSOFT)
    private void drawTaintedContainer(class_332 context, class_1657 player, int x, int y, int lines, int regeneratingHeartIndex, float maxHealth, int lastHealth, int health, int absorption, boolean blinking, CallbackInfo ci, class_329.class_6411 heartType, boolean hardcore, int healthIndex, int column, int healthRemaining, int row, int heartIndex, int tickIndex, int heartX, int heartY) {
        if (player.method_6059(LacerationEffects.SCARLET_MARK)) {
            // requireNonNull throws if method_6112 returns null despite method_6059 having
            // matched. The loop counts the amplifier down to 0, so amplifier N tests N + 1
            // offsets.
            for (int amplifier = Objects.requireNonNull(player.method_6112(LacerationEffects.SCARLET_MARK)).method_5578(); amplifier >= 0; amplifier--) {
                // The overlay lands where row + (k + 1) equals method_15384 of maxHealth / 2 for
                // some k from the amplifier down to 0; with amplifier 1 it matches rows one and
                // two below that result.
                if (row + (amplifier + 1) == class_3532.method_15384(maxHealth / 2.0D)) {
                    // The blinking local from method_37298 picks the blinking container sprite.
                    class_2960 path = !blinking ? class_2960.method_60655("laceration", "textures/gui/sprites/hud/heart/tainted_container.png") : class_2960.method_60655("laceration", "textures/gui/sprites/hud/heart/tainted_container_blinking.png");
                    context.method_25290(path, heartX, heartY, 0.0F, 0.0F, 9, 9, 9, 9);
                }
            }
        }
    }
    /**
     * Ordinal 2 selects the third matching call to method_37299 in method_37298; ordinal 3 below
     * selects the fourth.
     */
    @WrapOperation(method = "method_37298", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_329;method_37299(Lnet/minecraft/class_332;Lnet/minecraft/class_329$class_6411;IIZZZ)V", ordinal = 2))
    private void drawTaintedBlinkingHeart(class_329 hud, class_332 context, class_329.class_6411 type, int x, int y, boolean hardcore, boolean blinking, boolean halfHeart, Operation<Void> original) {
        // A null from method_1737 falls to the else branch, so the original heart is drawn.
        if (hud.method_1737() != null && hud.method_1737().method_6059(LacerationEffects.SCARLET_MARK)) {
            class_2960 path;
            if (!halfHeart) {
                path = class_2960.method_60655("laceration", "textures/gui/sprites/hud/heart/tainted_blinking.png");
            } else {
                path = class_2960.method_60655("laceration", "textures/gui/sprites/hud/heart/tainted_blinking_half.png");
            }
            // On this path type, hardcore and blinking are ignored; only halfHeart chooses the
            // sprite.
            context.method_25290(path, x, y, 0.0F, 0.0F, 9, 9, 9, 9);
        } else {
            original.call(hud, context, type, x, y, hardcore, blinking, halfHeart);
        }
    }
    @WrapOperation(method = "method_37298", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_329;method_37299(Lnet/minecraft/class_332;Lnet/minecraft/class_329$class_6411;IIZZZ)V", ordinal = 3))
    private void drawTaintedHeart(class_329 hud, class_332 context, class_329.class_6411 type, int x, int y, boolean hardcore, boolean blinking, boolean halfHeart, Operation<Void> original) {
        if (hud.method_1737() != null && hud.method_1737().method_6059(LacerationEffects.SCARLET_MARK)) {
            class_2960 path;
            if (!halfHeart) {
                path = class_2960.method_60655("laceration", "textures/gui/sprites/hud/heart/tainted.png");
            } else {
                path = class_2960.method_60655("laceration", "textures/gui/sprites/hud/heart/tainted_half.png");
            }
            // Replaces the original draw entirely rather than drawing over it.
            context.method_25290(path, x, y, 0.0F, 0.0F, 9, 9, 9, 9);
        } else {
            original.call(hud, context, type, x, y, hardcore, blinking, halfHeart);
        }
    }
}

/*
 * Registers five status effects under the laceration namespace into class_7923.field_41174 when
 * the interface initializes, in field order, and keeps the returned holders as constants. The
 * empty registerLacerationEffect exists only so that calling it forces that initialization at a
 * chosen point.
 */
package bramelia.laceration.registry;

import bramelia.laceration.effect.BleedEffect;
import bramelia.laceration.effect.BloodiedEffect;
import bramelia.laceration.effect.GashEffect;
import bramelia.laceration.effect.PreyEffect;
import bramelia.laceration.effect.ScarletMarkEffect;

import net.minecraft.class_1291;
import net.minecraft.class_1322;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_5134;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public interface LacerationEffects {

    class_6880<class_1291> SCARLET_MARK = registerEffect("scarlet_mark", new ScarletMarkEffect(class_4081.field_18272));
    class_6880<class_1291> BLEED = registerEffect("bleed", new BleedEffect(class_4081.field_18272));
    /**
     * Gash also attaches a modifier on class_5134.field_23719 with id laceration:effect.gash,
     * amount -0.075 and operation class_1322.class_1323.field_6331. The builder call returns the
     * effect, so it is registered directly.
     */
    class_6880<class_1291> GASH = registerEffect("gash", new GashEffect(class_4081.field_18272)
        .method_5566(class_5134.field_23719, class_2960.method_60655("laceration","effect.gash"), -0.075f, class_1322.class_1323.field_6331));
    /**
     * Bloodied uses class_4081.field_18273, while the other four effects use field_18272.
     */
    class_6880<class_1291> BLOODIED = registerEffect("bloodied", new BloodiedEffect(class_4081.field_18273));
    class_6880<class_1291> PREY = registerEffect("prey", new PreyEffect(class_4081.field_18272));

    /**
     * Returns the holder from class_2378.method_47985 rather than the raw effect, and that holder
     * is what each constant stores.
     */
    private static class_6880<class_1291> registerEffect(String id, class_1291 effect) {
        return class_2378.method_47985(class_7923.field_41174, class_2960.method_60655("laceration", id), effect);
    }

    // Calling this loads the interface, which registers the effects above.
    static void registerLacerationEffect() {}
}

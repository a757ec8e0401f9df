/*
 * Defines a status effect that only sets its category and color. It overrides no tick behavior.
 */
package bramelia.laceration.effect;

import net.minecraft.class_1291;
import net.minecraft.class_4081;
import net.minecraft.class_5253;

public class PreyEffect extends class_1291 {
    public PreyEffect(class_4081 category) {
        super(category, class_5253.class_5254.method_57173(211, 67, 74));
    }
}

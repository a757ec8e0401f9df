package bramelia.laceration.item;

import net.minecraft.class_1322;
import net.minecraft.class_1792;
import net.minecraft.class_5134;
import net.minecraft.class_9274;
import net.minecraft.class_9285;

/**
 * Heavy main-hand weapon; its critical hits make the victim bleed (see PlayerEntityMixin).
 */
public class SerratedCleaverItem extends class_1792 {
    public SerratedCleaverItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Adds 9 to attack damage and -3 to attack speed, both as flat additions and both only while
     * held in the main hand.
     */
    public static class_9285 createAttributeModifiers() {
        // Built like the glaive's modifiers with heavier numbers (9 against 7.5, -3 against -2.7),
        // using the same field_8006 and field_8001 ids.
        return class_9285.method_57480()
                .method_57487(class_5134.field_23721, new class_1322(field_8006, 9.0, class_1322.class_1323.field_6328), class_9274.field_49217)
                .method_57487(class_5134.field_23723, new class_1322(field_8001, -3.0, class_1322.class_1323.field_6328), class_9274.field_49217)
                .method_57486();
    }
}

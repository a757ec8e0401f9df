package bramelia.laceration.item;

import net.minecraft.class_1792;

/**
 * The empty vial, the container of a blood vial.
 */
public class VialItem extends class_1792 {
    /**
     * Has no behaviour of its own; everything comes from the settings passed in.
     */
    public VialItem(class_1792.class_1793 settings) {
        super(settings);
    }
}

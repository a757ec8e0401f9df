package bramelia.laceration.item;

import net.minecraft.class_1792;

/**
 * Rare drop of a vindicator wielding the Serrated Cleaver (see RaiderEntityMixin).
 */
public class ShiftySchematicItem extends class_1792 {
    /**
     * Has no behaviour of its own; everything comes from the settings passed in.
     */
    public ShiftySchematicItem(class_1792.class_1793 settings) {
        super(settings);
    }
}

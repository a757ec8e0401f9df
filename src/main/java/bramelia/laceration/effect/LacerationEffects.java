/*
 * Status effect class that backs three registered effects and tells them apart by comparing itself
 * with the instances stored in LacerationEffectRegistry. Each tick the game asks method_5552
 * whether to act, and method_5572 then does the work. Laceration deals laceration-type damage,
 * Stake deals smaller damage and holds the entity at its own position, and Binded only holds it.
 * Both methods rely on registerEffects having filled those registry fields first; otherwise no
 * branch matches.
 */
package bramelia.laceration.effect;

import bramelia.laceration.registry.LacerationDamageTypeRegistry;
import bramelia.laceration.registry.LacerationEffectRegistry;
import bramelia.laceration.registry.LacerationSoundRegistry;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_4081;

public class LacerationEffects extends class_1291 {
    class_1309 target;
    public LacerationEffects(class_4081 category, int color) {
        super(category, color);
    }
    @Override
    public boolean method_5572(class_1309 entity, int amplifier) {
        super.method_5572(entity, amplifier);
        target = entity;
        if (this.equals(LacerationEffectRegistry.LACERATION)){
            // Each trigger deals 1.0 laceration-type damage. With the 30-tick gate in method_5552,
            // a 300-tick effect lands about ten hits.
            entity.method_5643(LacerationDamageTypeRegistry.source(entity.method_37908(), LacerationDamageTypeRegistry.LACERATION),1.0F);
            // The hurt sound plays only if that hit did not kill the entity.
            if(entity.method_5805()) {
                entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), LacerationSoundRegistry.LACERATION_DAMAGE, entity.method_5634(), 0.6f, 1f);
            }
        }
        if (this.equals(LacerationEffectRegistry.STAKE)){
            entity.method_5643(LacerationDamageTypeRegistry.source(entity.method_37908(), LacerationDamageTypeRegistry.LACERATION),0.5F);
            // Placing the entity at the coordinates it already has pins it where it stands each
            // time this runs, which is every fourth tick.
            entity.method_6082(entity.method_23317(), entity.method_23318(), entity.method_23321(), false);
            if(entity.method_5805()){
                entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), LacerationSoundRegistry.LACERATION_DAMAGE, entity.method_5634(), 0.6f, 1f);
            } else{
                // If the 0.5 damage killed the entity, the Bloodfeast sound plays in place of the
                // hurt sound.
                entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), LacerationSoundRegistry.BLOODFEAST, entity.method_5634(), 0.6f, 1f);
            }
        }
        if (this.equals(LacerationEffectRegistry.BINDED)){
            // Binded deals no damage and only repositions the entity; it does so every tick,
            // because method_5552 always allows it.
            entity.method_6082(entity.method_23317(), entity.method_23318(), entity.method_23321(), false);
        }
        return true;
    }
    @Override
    public boolean method_5552(int duration, int amplifier)
    {
        if (this.equals(LacerationEffectRegistry.LACERATION)){
            // Acts when the remaining duration is a multiple of 30: at 60 it fires, at 59 it
            // waits. The amplifier plays no part in either method.
            return duration % 30 == 0;
        }
        if (this.equals(LacerationEffectRegistry.STAKE)){
            // Acts every fourth tick; for example, a remaining duration of 8 fires and 7 waits.
            return duration % 4 == 0;
        }
        if (this.equals(LacerationEffectRegistry.BINDED)){
            return true;
        }
        return true;
    }
}

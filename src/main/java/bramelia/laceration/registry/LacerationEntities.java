/*
 * Registers two entity types, blood_dagger and blood_weapon, into class_7923.field_41177 when the
 * interface initializes. Both are built from their entity constructor and class_1311.field_17715
 * and differ only in the two floats passed to method_17687.
 */
package bramelia.laceration.registry;

import bramelia.laceration.entity.BloodDaggerEntity;
import bramelia.laceration.entity.BloodWeaponEntity;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public interface LacerationEntities {

    class_1299<BloodDaggerEntity> BLOOD_DAGGER = class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("laceration","blood_dagger"),
            class_1299.class_1300.method_5903(BloodDaggerEntity::new, class_1311.field_17715)
            .method_17687(0.4f,0.4f).build());

    /**
     * The explicit type argument fixes the builder's generic type as BloodWeaponEntity. Its
     * method_17687 values are 1.25 by 0.5, against 0.4 by 0.4 for the dagger.
     */
    class_1299<BloodWeaponEntity> BLOOD_WEAPON = class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("laceration","blood_weapon"),
            class_1299.class_1300.<BloodWeaponEntity>method_5903(BloodWeaponEntity::new, class_1311.field_17715)
                    .method_17687(1.25f, 0.5f).build());

    // Calling this loads the interface, which registers the entity types above.
    static void registerLacerationEntities() {}
}

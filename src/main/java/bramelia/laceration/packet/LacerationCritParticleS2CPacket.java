/*
 * Holds one integer taken from an entity when built and writes it into a buffer; the listener
 * callback is empty, so getId is the only reader.
 */
package bramelia.laceration.packet;

import net.minecraft.class_1297;
import net.minecraft.class_2540;
import net.minecraft.class_2596;
import net.minecraft.class_2602;

public class LacerationCritParticleS2CPacket implements class_2596<class_2602> {
    private final int id;

    public LacerationCritParticleS2CPacket(class_1297 entity) {
        // Read once at construction into a final field, so later changes on the entity are not
        // seen.
        this.id = entity.method_5628();
    }

    public void method_11052(class_2540 buf) {
        buf.method_10804(this.id);
    }

    @Override
    public void method_11054(class_2602 clientPlayPacketListener) {
    }

    public int getId() {
        return id;
    }
}

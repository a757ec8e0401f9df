/*
 * A record carrying one entity id, with ID naming the message as
 * laceration:add_laceration_crit_particles and CODEC converting it to and from a buffer.
 */
package bramelia.laceration.packet;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record AddLacerationCritParticlesPayload(int entityId) implements class_8710 {

    public static final class_8710.class_9154<AddLacerationCritParticlesPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("laceration","add_laceration_crit_particles"));
    /**
     * Encodes only entityId with class_9135.field_49675 and decodes by passing the read int to the
     * record constructor, so a new record field needs this codec changed too.
     */
    public static final class_9139<class_9129, AddLacerationCritParticlesPayload> CODEC = class_9139.method_56434(class_9135.field_49675,AddLacerationCritParticlesPayload::entityId,AddLacerationCritParticlesPayload::new);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}

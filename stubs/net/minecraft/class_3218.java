package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.21.1's ServerWorld; the particles it sends out are kept for a test to read. */
public class class_3218 extends class_1937 {
    public final List<Particles> particles = new ArrayList<>();

    public record Particles(class_2394 type, double x, double y, double z, int count) {
    }

    /** A world with the loaded data. */
    public class_3218() {
        this(class_5455.loaded());
    }

    public class_3218(class_5455 registries) {
        super(false, registries);
    }

    /**
     * Returns count, unlike Minecraft, which returns how many players the particles were sent to.
     */
    public int method_14199(class_2394 particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
        particles.add(new Particles(particle, x, y, z, count));
        return count;
    }
}

package net.minecraft;

/** Stand-in for Minecraft 1.21.1's StatusEffectInstance: an effect, the ticks it has left, and its amplifier. */
public class class_1293 {
    private final class_6880<class_1291> type;
    private int duration;
    private final int amplifier;

    public class_1293(class_6880<class_1291> type, int duration, int amplifier) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public class_6880<class_1291> method_5579() {
        return type;
    }

    public int method_5584() {
        return duration;
    }

    public int method_5578() {
        return amplifier;
    }

    /** One tick: the effect applies when it says so, then a tick is used; false once the effect is over. */
    public boolean method_5585(class_1309 entity) {
        // Duration -1 ends here; in Minecraft it never ends.
        if (duration > 0) {
            if (type.value().method_5552(duration, amplifier) && !type.value().method_5572(entity, amplifier)) return false;
            duration--;
        }
        return duration > 0;
    }
}

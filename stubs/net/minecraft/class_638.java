package net.minecraft;

/** Stand-in for Minecraft 1.21.1's ClientWorld: its particles go to the client's particle manager. */
public class class_638 extends class_1937 {
    public class_638() {
        super(true, class_5455.loaded());
    }

    @Override
    public void method_8466(class_2394 parameters, boolean force, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        // force is ignored and nothing is culled, unlike Minecraft's distance and particle-setting
        // checks.
        class_310.method_1551().field_1713.method_3056(parameters, x, y, z, velocityX, velocityY, velocityZ);
    }
}

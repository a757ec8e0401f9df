package net.minecraft;

/** Stand-in for Minecraft 1.21.1's ProjectileEntity: an owner, and aiming from a shooter's look. */
public abstract class class_1676 extends class_1297 {
    private class_1297 owner;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    public void method_7432(class_1297 owner) {
        this.owner = owner;
    }

    public class_1297 method_24921() {
        return owner;
    }

    /** Aims along a pitch and yaw (plus a roll added to the pitch) at a speed. */
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        float rad = (float) (Math.PI / 180.0);
        float x = -class_3532.method_15374(yaw * rad) * class_3532.method_15362(pitch * rad);
        float y = -class_3532.method_15374((pitch + roll) * rad);
        float z = class_3532.method_15362(yaw * rad) * class_3532.method_15362(pitch * rad);
        // Unlike the game, the shooter's motion is not added.
        method_7485(x, y, z, speed, divergence);
    }

    /** Sets the velocity to the direction at the speed, and the look to match it. */
    public void method_7485(double x, double y, double z, float speed, float divergence) {
        // Divergence is ignored; the game scatters the aim by it.
        class_243 velocity = new class_243(x, y, z).method_1029().method_1021(speed);
        method_18799(velocity);
        double horizontal = Math.sqrt(velocity.field_1352 * velocity.field_1352 + velocity.field_1350 * velocity.field_1350);
        method_36456((float) (Math.atan2(velocity.field_1352, velocity.field_1350) * 180.0 / Math.PI));
        method_36457((float) (Math.atan2(velocity.field_1351, horizontal) * 180.0 / Math.PI));
        field_5982 = method_36454();
        field_6004 = method_36455();
    }

    protected boolean method_26958(class_1297 entity) {
        return entity instanceof class_1309 && entity.method_5805();
    }

    protected void method_7454(class_3966 hit) {
    }

    protected void method_24920(class_3965 hit) {
    }

    @Override
    public void method_5749(class_2487 nbt) {
    }

    @Override
    public void method_5652(class_2487 nbt) {
    }
}

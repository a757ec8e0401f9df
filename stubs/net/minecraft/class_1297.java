/*
 * Position, motion and look are plain fields and the tick does nothing, so nothing moves unless it
 * is set.
 */
package net.minecraft;

/** Stand-in for Minecraft 1.21.1's Entity: position, motion, look, age, tracked data and removal. */
public abstract class class_1297 {
    private static int nextId;
    private final class_1299<?> type;
    private final class_1937 world;
    private int id = ++nextId;
    private double x, y, z;
    private class_243 velocity = class_243.field_1353;
    private float yaw, pitch;
    public float field_5982, field_6004;
    public int field_6012;
    public float field_6017;
    public float field_5973, field_6039;
    public class_5819 field_5974 = class_5819.method_43047();
    protected final class_2945 field_6011;
    private boolean onGround;
    private class_5529 removalReason;
    /** Stand-in for the scoreboard team: entities of one team are teammates. */
    public String team;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        class_2945.class_9222 builder = new class_2945.class_9222(this);
        method_5693(builder);
        this.field_6011 = builder.method_56914();
    }

    protected abstract void method_5693(class_2945.class_9222 builder);

    public abstract void method_5749(class_2487 nbt);

    public abstract void method_5652(class_2487 nbt);

    public void method_5773() {
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public class_1937 method_37908() {
        return world;
    }

    public class_8109 method_48923() {
        return world.method_48963();
    }

    public int method_5628() {
        return id;
    }

    public void method_5838(int id) {
        this.id = id;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public double method_23320() {
        // Every type's eyes sit at 0.85 of its height here, which puts a player's at 1.53 instead
        // of the game's 1.62.
        return y + type.height() * 0.85;
    }

    public double method_23323(double heightScale) {
        return y + type.height() * heightScale;
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_23327(double x, double y, double z) {
        method_5814(x, y, z);
    }

    public class_238 method_5829() {
        double half = type.width() / 2.0;
        return new class_238(x - half, y, z - half, x + half, y + type.height(), z + half);
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_5762(double x, double y, double z) {
        this.velocity = velocity.method_1019(new class_243(x, y, z));
    }

    public float method_36454() {
        return yaw;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void method_36457(float pitch) {
        this.pitch = pitch;
    }

    public double method_5858(class_1297 other) {
        return method_19538().method_1025(other.method_19538());
    }

    public boolean method_5722(class_1297 other) {
        return team != null && team.equals(other.team);
    }

    /**
     * This is fixed at false, as are the water and riding checks below, so none of them can stop a
     * critical hit.
     */
    public boolean method_5624() {
        return false;
    }

    public boolean method_24828() {
        return onGround;
    }

    public void method_24830(boolean onGround) {
        this.onGround = onGround;
    }

    public boolean method_5799() {
        return false;
    }

    public boolean method_5765() {
        return false;
    }

    public class_2945 method_5841() {
        return field_6011;
    }

    public class_1799 method_59958() {
        return class_1799.field_8037;
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        world.playSound(this, sound, volume, pitch);
    }

    public void method_5852() {
    }

    /**
     * This spawns the item even for an empty stack or on a client, where the game gives null
     * instead.
     */
    public class_1542 method_5775(class_1799 stack) {
        class_1542 item = new class_1542(world, x, y, z, stack);
        world.method_8649(item);
        return item;
    }

    public boolean method_5805() {
        return removalReason == null;
    }

    public boolean method_31481() {
        return removalReason != null;
    }

    public class_5529 method_35049() {
        return removalReason;
    }

    public void method_5650(class_5529 reason) {
        if (removalReason == null) {
            removalReason = reason;
            method_36209();
        }
    }

    public void method_31472() {
        method_5650(class_5529.field_26999);
    }

    public void method_36209() {
    }

    /** Stand-in for Entity.RemovalReason. */
    public enum class_5529 {
        /**
         * This has only two of the game's five removal reasons.
         */
        field_26998, field_26999
    }
}

package net.minecraft;

/** Stand-in for Minecraft 1.21.1's HitResult: where a ray stopped, and on what. */
public abstract class class_239 {
    protected final class_243 pos;

    protected class_239(class_243 pos) {
        this.pos = pos;
    }

    public abstract class_240 method_17783();

    /** Stand-in for HitResult.Type. */
    public enum class_240 {
        field_1333, field_1332, field_1331
    }
}

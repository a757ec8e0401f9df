package net.minecraft;

/** Stand-in for Minecraft 1.21.1's RaiderEntity: a raid's member, given a bonus for its wave. */
public abstract class class_3763 extends class_3732 {
    protected class_3763(class_1299<? extends class_3763> type, class_1937 world) {
        super(type, world);
    }

    public abstract void method_16484(class_3218 world, int wave, boolean unused);

    /**
     * Only calls super; Minecraft also takes a raider out of its raid's wave here.
     */
    @Override
    public void method_6078(class_1282 source) {
        super.method_6078(source);
    }
}

package net.minecraft;

/** Stand-in for Minecraft 1.21.1's RegenerationStatusEffect: heals a point on each pulse, below max health. */
public class class_8636 extends class_1291 {
    protected class_8636(class_4081 category, int color) {
        super(category, color);
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        int interval = 50 >> amplifier;
        return interval <= 0 || duration % interval == 0;
    }

    @Override
    public boolean method_5572(class_1309 entity, int amplifier) {
        if (entity.method_6032() < entity.method_6063()) entity.method_6025(1.0F);
        return true;
    }
}

package net.minecraft;

/** Stand-in for Minecraft 1.21.1's SpriteBillboardParticle: a particle drawn as one sprite of its type, at a scale. */
public abstract class class_4003 extends class_703 {
    /**
     * Fixed at 0.1F; Minecraft starts it at 0.1 times a random factor from 1 to 2.
     */
    protected float field_17867 = 0.1F;
    protected class_2960 sprite;

    protected class_4003(class_638 world, double x, double y, double z) {
        super(world, x, y, z);
    }

    protected class_4003(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
    }

    public void method_18140(class_4002 spriteProvider) {
        this.sprite = spriteProvider.getSprite(field_3851.field_9229);
    }

    public class_2960 sprite() {
        return sprite;
    }
}

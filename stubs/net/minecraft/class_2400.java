package net.minecraft;

/** Stand-in for Minecraft 1.21.1's SimpleParticleType: a particle type with no parameters. */
public class class_2400 implements class_2394 {
    protected class_2400(boolean alwaysShow) {
    }
}

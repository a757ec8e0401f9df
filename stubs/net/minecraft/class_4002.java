package net.minecraft;

/** Stand-in for Minecraft 1.21.1's SpriteProvider: a particle type's sprites; here a sprite is its texture id. */
@FunctionalInterface
public interface class_4002 {
    class_2960 getSprite(class_5819 random);
}

package net.minecraft;

/** Stand-in for Minecraft 1.21.1's SwordItem: the item a player's attack sweeps with. */
public class class_1829 extends class_1792 {
    public class_1829(class_1793 settings) {
        super(settings);
    }
}

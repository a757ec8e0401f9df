package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.21.1's DrawContext: what is drawn (textures and item bars) is kept for a test to read. */
public class class_332 {
    public final List<Drawn> drawn = new ArrayList<>();

    /** A texture drawn at a place, or (with no texture) an item bar of a step and colour. */
    public record Drawn(class_2960 texture, int x, int y, int step, int color) {
    }

    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        drawn.add(new Drawn(texture, x, y, 0, 0));
    }

    public void method_52706(class_2960 texture, int x, int y, int width, int height) {
        drawn.add(new Drawn(texture, x, y, 0, 0));
    }

    /** The item's bar over its slot, where the item shows one. */
    public void method_51431(class_1799 stack, int x, int y) {
        if (stack.method_31578()) drawn.add(new Drawn(null, x, y, stack.method_31579(), stack.method_31580()));
    }
}

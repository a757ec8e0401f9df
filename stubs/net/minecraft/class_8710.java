package net.minecraft;

/** Stand-in for Minecraft 1.21.1's CustomPayload: a payload that a mod sends, under its id. */
public interface class_8710 {
    class_9154<? extends class_8710> method_56479();

    /** Stand-in for CustomPayload.Id. */
    record class_9154<T extends class_8710>(class_2960 id) {
    }
}

package net.minecraft;

/** Stand-in for Minecraft 1.21.1's RegistryWrapper. */
public interface class_7225 {
    /** Stand-in for RegistryWrapper.WrapperLookup: the registries that encoding and decoding may use. */
    interface class_7874 {
    }
}

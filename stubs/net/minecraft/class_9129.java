package net.minecraft;

/** Stand-in for Minecraft 1.21.1's RegistryByteBuf: a packet buffer for payloads (its registry access is not modelled). */
public class class_9129 extends class_2540 {
}

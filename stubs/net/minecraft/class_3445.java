package net.minecraft;

/** Stand-in for Minecraft 1.21.1's Stat: a statistic of a type about a value, such as an item used. */
public record class_3445<T>(class_3448<T> type, T value) {
}

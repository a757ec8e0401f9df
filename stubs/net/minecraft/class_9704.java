package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.mojang.serialization.Codec;

/** Stand-in for Minecraft 1.21.1's EnchantmentLevelBasedValue: a number that may grow with the level. */
public interface class_9704 {
    /** A plain number is a constant; {"type": "minecraft:linear", "base", "per_level_above_first"} grows. */
    Codec<class_9704> field_51690 = json -> {
        if (json.isJsonPrimitive()) {
            float value = json.getAsFloat();
            return level -> value;
        }
        JsonObject linear = json.getAsJsonObject();
        // Only linear here; Minecraft has more types, such as clamped.
        if (!linear.get("type").getAsString().equals("minecraft:linear")) throw new IllegalArgumentException("Unsupported level-based value " + json);
        float base = linear.get("base").getAsFloat();
        float perLevel = linear.get("per_level_above_first").getAsFloat();
        return level -> base + perLevel * (level - 1);
    };

    float getValue(int level);
}

package net.minecraft;

import com.google.gson.JsonElement;

/** Stand-in for Minecraft 1.21.1's DamageType: its death message id and the exhaustion it causes. */
public record class_8110(String msgId, float exhaustion) {
    static class_8110 fromJson(JsonElement json) {
        return new class_8110(json.getAsJsonObject().get("message_id").getAsString(), json.getAsJsonObject().get("exhaustion").getAsFloat());
    }
}

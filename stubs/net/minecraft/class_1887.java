package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft 1.21.1's Enchantment, read from an enchantment data file. Of its effect
 * components only "minecraft:post_attack" is read: each effect is decoded by the codec registered
 * for its type.
 */
public final class class_1887 {
    private final List<PostAttack> postAttack = new ArrayList<>();

    private record PostAttack(String enchanted, String affected, class_9721 effect) {
    }

    static class_1887 fromJson(JsonElement json) {
        class_1887 enchantment = new class_1887();
        JsonObject effects = json.getAsJsonObject().getAsJsonObject("effects");
        JsonArray postAttack = effects == null ? null : effects.getAsJsonArray("minecraft:post_attack");
        if (postAttack == null) return enchantment;
        for (JsonElement element : postAttack) {
            JsonObject targeted = element.getAsJsonObject();
            JsonObject effect = targeted.getAsJsonObject("effect");
            class_2960 type = class_2960.method_60654(effect.get("type").getAsString());
            var codec = class_7923.field_51834.method_10223(type);
            if (codec == null) throw new IllegalStateException("Unknown enchantment effect type " + type);
            // Requirements are not read, so every effect runs; the game checks them first.
            enchantment.postAttack.add(new PostAttack(targeted.get("enchanted").getAsString(), targeted.get("affected").getAsString(), codec.decode(effect)));
        }
        return enchantment;
    }

    /** Runs the post-attack effects whose enchanted side is the given one ("attacker" or "victim"). */
    public void onTargetDamaged(class_3218 world, int level, class_9699 context, String enchanted, class_1297 victim, class_1282 source) {
        for (PostAttack effect : postAttack) {
            if (!effect.enchanted().equals(enchanted)) continue;
            class_1297 affected = effect.affected().equals("victim") ? victim : source.method_5529();
            if (affected != null) effect.effect().method_60220(world, level, context, affected, affected.method_19538());
        }
    }
}

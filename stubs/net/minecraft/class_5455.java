package net.minecraft;

import com.google.gson.JsonElement;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Minecraft 1.21.1's DynamicRegistryManager: the world's data-driven registries
 * (enchantments and damage types), built from the data files of the loaded mods, as a server
 * builds them from its data packs.
 */
public class class_5455 implements class_7225.class_7874 {
    private static class_5455 loaded;
    private final Map<class_5321<?>, class_2378<?>> registries = new HashMap<>();

    /** Empty registries, as a world with no data would have. */
    public class_5455() {
        registries.put(class_7924.field_41265, new class_2378<>(class_7924.field_41265));
        registries.put(class_7924.field_42534, new class_2378<>(class_7924.field_42534));
    }

    @SuppressWarnings("unchecked")
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        class_2378<E> registry = (class_2378<E>) registries.get(key);
        if (registry == null) throw new IllegalStateException("Missing registry: " + key);
        return registry;
    }

    /** The registries of the loaded data, read once; item tags are bound to the item registry too. */
    public static synchronized class_5455 loaded() {
        if (loaded == null) {
            class_5455 manager = new class_5455();
            class_2378<class_8110> damageTypes = manager.method_30530(class_7924.field_42534);
            // The game's own damage type for a player's melee hit.
            damageTypes.add(class_2960.method_60655("minecraft", "player_attack"), new class_8110("player", 0.1F));
            class_3300.findJson("data", "damage_type").forEach((id, json) -> damageTypes.add(id, class_8110.fromJson(json)));
            class_2378<class_1887> enchantments = manager.method_30530(class_7924.field_41265);
            class_3300.findJson("data", "enchantment").forEach((id, json) -> enchantments.add(id, class_1887.fromJson(json)));
            bindTags(class_7923.field_41178, "item");
            bindTags(damageTypes, "damage_type");
            loaded = manager;
        }
        return loaded;
    }

    private static <T> void bindTags(class_2378<T> registry, String folder) {
        Map<class_2960, JsonElement> files = class_3300.findJson("data", "tags/" + folder);
        // One file per tag; Minecraft merges a tag's files from every pack unless one sets
        // replace.
        for (class_2960 tag : files.keySet()) registry.bindTag(tag, resolve(registry, files, tag));
    }

    private static <T> Set<class_6880<T>> resolve(class_2378<T> registry, Map<class_2960, JsonElement> files, class_2960 tag) {
        if (!files.containsKey(tag)) throw new IllegalStateException("Missing tag #" + tag);
        Set<class_6880<T>> entries = new LinkedHashSet<>();
        for (JsonElement value : files.get(tag).getAsJsonObject().getAsJsonArray("values")) {
            // Plain strings only; Minecraft also takes objects with an id and "required": false,
            // and skips unknown optional ones.
            String name = value.getAsString();
            if (name.startsWith("#")) {
                entries.addAll(resolve(registry, files, class_2960.method_60654(name.substring(1))));
            } else {
                T entry = registry.method_10223(class_2960.method_60654(name));
                if (entry == null) throw new IllegalStateException("Tag #" + tag + " names unknown " + name);
                entries.add(registry.method_47983(entry));
            }
        }
        return entries;
    }
}

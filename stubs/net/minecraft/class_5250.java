package net.minecraft;

import com.google.gson.JsonElement;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft 1.21.1's MutableText: literal or translatable text and its formatting.
 * Translations are the en_us language files that the loaded mods ship.
 */
public class class_5250 implements class_2561 {
    private static Map<String, String> language;
    private final String literal;
    private final String key;
    private class_124 formatting;

    class_5250(String literal, String key) {
        this.literal = literal;
        this.key = key;
    }

    public class_5250 method_27692(class_124 formatting) {
        // A second call replaces the first here, where the game adds each formatting to the style.
        this.formatting = formatting;
        return this;
    }

    public class_124 formatting() {
        return formatting;
    }

    @Override
    public String getString() {
        return literal != null ? literal : language().getOrDefault(key, key);
    }

    private static synchronized Map<String, String> language() {
        if (language == null) {
            language = new HashMap<>();
            for (Map.Entry<class_2960, JsonElement> file : class_3300.findJson("assets", "lang").entrySet()) {
                if (file.getKey().method_12832().equals("en_us")) file.getValue().getAsJsonObject().entrySet().forEach(e -> language.put(e.getKey(), e.getValue().getAsString()));
            }
        }
        return language;
    }
}

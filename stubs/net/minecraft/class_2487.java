package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft 1.21.1's NbtCompound: named values; a missing key reads as 0, false, "" or empty. */
public class class_2487 implements class_2520 {
    private final Map<String, Object> entries = new HashMap<>();

    public void method_10569(String key, int value) {
        entries.put(key, value);
    }

    /**
     * Here each getter reads only its own kind; Minecraft's compound reads any stored number as an
     * int or a boolean.
     */
    public int method_10550(String key) {
        return entries.get(key) instanceof Integer value ? value : 0;
    }

    public void method_10556(String key, boolean value) {
        entries.put(key, value);
    }

    public boolean method_10577(String key) {
        return entries.get(key) instanceof Boolean value && value;
    }

    public void method_10582(String key, String value) {
        entries.put(key, value);
    }

    public String method_10558(String key) {
        return entries.get(key) instanceof String value ? value : "";
    }

    public class_2520 method_10566(String key, class_2520 element) {
        return (class_2520) entries.put(key, element);
    }

    public class_2487 method_10562(String key) {
        return entries.get(key) instanceof class_2487 value ? value : new class_2487();
    }

    public boolean method_33133() {
        return entries.isEmpty();
    }
}

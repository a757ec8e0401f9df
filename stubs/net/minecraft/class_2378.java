package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/** Stand-in for Minecraft 1.21.1's Registry: values by id, in registration order, and their tags. */
public class class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, class_6880.class_6883<T>> byId = new LinkedHashMap<>();
    private final Map<T, class_6880.class_6883<T>> byValue = new IdentityHashMap<>();
    private final Map<class_2960, Set<class_6880<T>>> tags = new HashMap<>();

    public class_2378(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        registry.add(id, entry);
        return entry;
    }

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        registry.add(key.method_29177(), entry);
        return entry;
    }

    public static <T> class_6880.class_6883<T> method_47985(class_2378<T> registry, class_2960 id, T entry) {
        return registry.add(id, entry);
    }

    /**
     * Adding works at any time here; Minecraft's registries throw once frozen.
     */
    public class_6880.class_6883<T> add(class_2960 id, T entry) {
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate id " + id + " in " + key.method_29177());
        class_6880.class_6883<T> reference = new class_6880.class_6883<>(this, id, entry);
        byId.put(id, reference);
        byValue.put(entry, reference);
        return reference;
    }

    public class_5321<? extends class_2378<T>> method_30517() {
        return key;
    }

    public Optional<class_6880.class_6883<T>> method_40264(class_5321<T> key) {
        return Optional.ofNullable(byId.get(key.method_29177()));
    }

    /**
     * An unknown id or value gives null here for every registry; Minecraft's item registry, being
     * defaulted, gives air or air's id.
     */
    public T method_10223(class_2960 id) {
        class_6880.class_6883<T> reference = byId.get(id);
        return reference == null ? null : reference.value();
    }

    public class_2960 method_10221(T value) {
        class_6880.class_6883<T> reference = byValue.get(value);
        return reference == null ? null : reference.id();
    }

    public class_6880.class_6883<T> method_47983(T value) {
        return byValue.get(value);
    }

    public List<class_6880.class_6883<T>> entries() {
        return new ArrayList<>(byId.values());
    }

    /** Binds a tag to the entries that data gave it, replacing what it held before. */
    public void bindTag(class_2960 tag, Set<class_6880<T>> entries) {
        tags.put(tag, entries);
    }

    boolean isIn(class_6862<T> tag, class_6880<T> entry) {
        return tag.registry().equals(key) && tags.getOrDefault(tag.id(), Set.of()).contains(entry);
    }
}

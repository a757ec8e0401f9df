package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Minecraft 1.21.1's ItemStack: an item, a count, data components and enchantments. */
public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799((class_1935) null, 0);
    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components = new HashMap<>();
    private final Map<class_6880<class_1887>, Integer> enchantments = new LinkedHashMap<>();

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    /**
     * The changes argument is ignored here; Minecraft applies them to the stack.
     */
    public class_1799(class_6880<class_1792> item, int count, class_9326 changes) {
        this(item.value(), count);
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    public boolean method_7960() {
        return item == null || item == class_1802.field_8162 || count <= 0;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public boolean method_31574(class_1792 item) {
        return method_7909() == item;
    }

    public boolean method_31573(class_6862<class_1792> tag) {
        return method_7909().method_40131().method_40220(tag);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<? extends T> type) {
        // Only components set on this stack are seen; Minecraft also falls back to the item's
        // defaults.
        return (T) components.get(type);
    }

    /**
     * Returns the new value; Minecraft returns the one held before.
     */
    public <T> T method_57379(class_9331<? super T> type, T value) {
        components.put(type, value);
        return value;
    }

    public class_2561 method_7964() {
        class_2561 customName = method_57824(class_9334.field_49631);
        return customName != null ? customName : method_7909().method_7864(this);
    }

    public void method_7978(class_6880<class_1887> enchantment, int level) {
        enchantments.put(enchantment, level);
    }

    public Map<class_6880<class_1887>, Integer> enchantments() {
        return enchantments;
    }

    public boolean method_7958() {
        return method_7909().method_7886(this);
    }

    public boolean method_31578() {
        return method_7909().method_31567(this);
    }

    public int method_31579() {
        return method_7909().method_31569(this);
    }

    public int method_31580() {
        return method_7909().method_31571(this);
    }

    /**
     * An empty stack still gets a new copy; Minecraft returns its shared empty stack.
     */
    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item, count);
        copy.components.putAll(components);
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    /** Encodes the item and count (data components are not encoded by this stand-in). */
    public class_2520 method_57358(class_7225.class_7874 registries) {
        class_2487 nbt = new class_2487();
        nbt.method_10582("id", String.valueOf(class_7923.field_41178.method_10221(item)));
        nbt.method_10569("count", count);
        return nbt;
    }

    public static class_1799 method_57359(class_7225.class_7874 registries, class_2487 nbt) {
        if (nbt.method_33133()) return field_8037;
        class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60654(nbt.method_10558("id")));
        return item == null ? field_8037 : new class_1799(item, nbt.method_10550("count"));
    }

    @Override
    public String toString() {
        return method_7947() + " " + method_7909();
    }
}

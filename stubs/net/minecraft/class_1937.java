package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.ladysnake.cca.api.v3.component.ComponentRegistry;

/**
 * Stand-in for Minecraft 1.21.1's World: its entities, ticked in turn; its blocks, where a test
 * puts them; its registries; and the sounds played in it, kept for a test to read.
 */
public abstract class class_1937 {
    public final class_5819 field_9229 = class_5819.method_43047();
    private final boolean isClient;
    private final class_5455 registries;
    private final class_8109 damageSources;
    private final Map<Integer, class_1297> entities = new LinkedHashMap<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<class_3414> sounds = new ArrayList<>();

    protected class_1937(boolean isClient, class_5455 registries) {
        this.isClient = isClient;
        this.registries = registries;
        this.damageSources = new class_8109(registries);
    }

    public boolean method_8608() {
        return isClient;
    }

    public class_5455 method_30349() {
        return registries;
    }

    public class_8109 method_48963() {
        return damageSources;
    }

    public boolean method_8649(class_1297 entity) {
        entities.put(entity.method_5628(), entity);
        return true;
    }

    public class_1297 method_8469(int id) {
        return entities.get(id);
    }

    public List<class_1657> method_18456() {
        return method_18467(class_1657.class, null);
    }

    /** The entities of a class that are not removed and, unless the box is null, meet the box. */
    public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities.values()) {
            if (type.isInstance(entity) && !entity.method_31481() && (box == null || box.method_994(entity.method_5829()))) found.add(type.cast(entity));
        }
        return found;
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2680.AIR);
    }

    public class_3610 method_8316(class_2338 pos) {
        return method_8320(pos).method_26227();
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
        return true;
    }

    public void method_8466(class_2394 parameters, boolean force, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
    }

    public void playSound(class_1297 source, class_3414 sound, float volume, float pitch) {
        sounds.add(sound);
    }

    /** One tick: each entity ages and ticks, then its ticking components; removed entities leave. */
    public void tick() {
        for (class_1297 entity : new ArrayList<>(entities.values())) {
            if (entity.method_31481()) continue;
            entity.field_5982 = entity.method_36454();
            entity.field_6004 = entity.method_36455();
            entity.field_6012++;
            entity.method_5773();
            ComponentRegistry.tick(entity);
        }
        entities.values().removeIf(class_1297::method_31481);
    }
}

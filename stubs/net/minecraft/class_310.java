package net.minecraft;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

/**
 * Stand-in for Minecraft 1.21.1's MinecraftClient: the client's world and player, its particles,
 * its queue of tasks for the client thread, and the renderers it builds when it opens.
 */
public class class_310 {
    private static class_310 instance;
    public class_638 field_1687;
    public class_746 field_1724;
    public final class_702 field_1713;
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    private final class_918 itemRenderer;
    private final class_5617.class_5618 rendererContext;
    private final Map<class_1299<?>, class_897<?>> renderers = new HashMap<>();
    private final class_329 inGameHud;

    /** Opens the client: item models are loaded, entity renderers and particle factories made. */
    public class_310() {
        instance = this;
        this.itemRenderer = new class_918(new class_763(new class_1092(new class_1088().models())));
        this.rendererContext = new class_5617.class_5618(itemRenderer, new class_759(itemRenderer));
        EntityRendererRegistry.factories().forEach((type, factory) -> renderers.put(type, factory.create(rendererContext)));
        this.field_1713 = new class_702();
        this.inGameHud = new class_329(this);
    }

    public static class_310 method_1551() {
        return instance;
    }

    /**
     * Always queued until runTasks, unlike Minecraft, which runs a task at once when called on the
     * client thread outside its task loop.
     */
    public void execute(Runnable task) {
        tasks.add(task);
    }

    /** Runs the tasks queued for the client thread. */
    public void runTasks() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
    }

    public class_918 method_1480() {
        return itemRenderer;
    }

    public class_5617.class_5618 rendererContext() {
        return rendererContext;
    }

    @SuppressWarnings("unchecked")
    public <T extends class_1297> class_897<T> renderer(class_1299<T> type) {
        return (class_897<T>) renderers.get(type);
    }

    public class_329 inGameHud() {
        return inGameHud;
    }
}

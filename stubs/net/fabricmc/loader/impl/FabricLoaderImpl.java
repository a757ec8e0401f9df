package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Collectors;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_1761;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_5455;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

import org.ladysnake.cca.api.v3.entity.EntityComponentFactoryRegistry;
import org.ladysnake.cca.api.v3.entity.EntityComponentInitializer;

/**
 * Stand-in for Fabric Loader: reads every fabric.mod.json on the class path and starts the mods
 * as a development client does (the launch layer beside it weaves their mixins).
 */
public final class FabricLoaderImpl {
    private static final List<JsonObject> MODS = new ArrayList<>();
    private static boolean started;

    /**
     * Starts the mods, once: their "cardinal-components", "main" and "client" entrypoints, in that
     * order; then the game loads their data and the client opens.
     */
    public static synchronized void start() {
        if (started) return;
        started = true;
        try {
            Enumeration<URL> files = FabricLoaderImpl.class.getClassLoader().getResources("fabric.mod.json");
            while (files.hasMoreElements()) {
                try (Reader reader = new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8)) {
                    MODS.add(JsonParser.parseReader(reader).getAsJsonObject());
                }
            }
            EntityComponentFactoryRegistry components = new EntityComponentFactoryRegistry();
            for (EntityComponentInitializer entrypoint : entrypoints("cardinal-components", EntityComponentInitializer.class)) entrypoint.registerEntityComponentFactories(components);
            for (ModInitializer entrypoint : entrypoints("main", ModInitializer.class)) entrypoint.onInitialize();
            for (ClientModInitializer entrypoint : entrypoints("client", ClientModInitializer.class)) entrypoint.onInitializeClient();
        } catch (Exception e) {
            throw new IllegalStateException("Could not start the mods", e);
        }
        class_5455.loaded();
        new class_310();
    }

    /** The instances of a kind of entrypoint of every mod. */
    public static <T> List<T> entrypoints(String key, Class<T> type) throws ReflectiveOperationException {
        List<T> instances = new ArrayList<>();
        for (JsonObject mod : MODS) {
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            if (entrypoints == null || !entrypoints.has(key)) continue;
            for (JsonElement entry : entrypoints.getAsJsonArray(key)) {
                // Fabric Loader also accepts "Class::member" values and an "adapter" key, handled
                // by language adapters; here the adapter is ignored, and the value must name a
                // class with a no-argument constructor.
                String name = entry.isJsonPrimitive() ? entry.getAsString() : entry.getAsJsonObject().get("value").getAsString();
                instances.add(type.cast(Class.forName(name).getDeclaredConstructor().newInstance()));
            }
        }
        return instances;
    }

    /**
     * The start command: starts the mods and prints what they registered, or, with the
     * fabric-api.datagen flag, runs data generation; then runs the class named by the first
     * argument, if any, as a game's main would be, with the other arguments.
     */
    public static void launch(String[] args) throws Exception {
        start();
        if (Boolean.getBoolean("fabric-api.datagen")) {
            FabricDataGenerator generator = new FabricDataGenerator();
            for (DataGeneratorEntrypoint entrypoint : entrypoints("fabric-datagen", DataGeneratorEntrypoint.class)) entrypoint.onInitializeDataGenerator(generator);
            System.out.println("Data generation: " + generator.packs().size() + " pack(s), no providers, no files written");
        } else {
            printRegistrations();
        }
        if (args.length > 0 && !args[0].isBlank()) {
            Class.forName(args[0]).getMethod("main", String[].class).invoke(null, (Object) Arrays.copyOfRange(args, 1, args.length));
        }
    }

    private static void printRegistrations() {
        for (JsonObject mod : MODS) {
            String id = mod.get("id").getAsString();
            System.out.println("Started " + id + " " + mod.get("version").getAsString());
            for (class_2378<?> registry : List.of(class_7923.field_41178, class_7923.field_41172, class_7923.field_41174, class_7923.field_41177,
                    class_7923.field_41180, class_7923.field_51834, class_7923.field_44687)) {
                System.out.println("  " + registry.method_30517().method_29177() + ": " + registry.entries().stream().map(class_6880.class_6883::id)
                        .filter(key -> key.method_12836().equals(id)).map(class_2960::toString).collect(Collectors.joining(", ")));
            }
            System.out.println("  payload types (play, server to client): " + PayloadTypeRegistry.playS2C().codecs().keySet().stream()
                    .filter(key -> key.method_12836().equals(id)).map(class_2960::toString).collect(Collectors.joining(", ")));
            for (class_6880.class_6883<class_1761> group : class_7923.field_44687.entries()) {
                if (!group.id().method_12836().equals(id)) continue;
                System.out.println("  creative tab " + group.id() + " \"" + group.value().method_7737().getString() + "\": "
                        + group.value().method_47313().stream().map(stack -> stack.method_7909().toString()).collect(Collectors.joining(", ")));
            }
        }
    }
}

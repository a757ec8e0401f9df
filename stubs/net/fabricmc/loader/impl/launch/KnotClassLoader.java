// Stand-in for Fabric Loader's launch layer (Knot), written for this project: the JVM's system class
// loader, which defines the classes found in class-path directories itself, woven by Mixin.
package net.fabricmc.loader.impl.launch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Set;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class KnotClassLoader extends ClassLoader {
    private static KnotClassLoader instance;
    private IMixinTransformer transformer;
    private boolean initializing;
    private Error failure;

    public KnotClassLoader(ClassLoader parent) {
        super(parent);
        instance = this;
    }

    /** Sets Mixin up now (a launcher may call it; otherwise it happens before the first woven class). */
    public static void init() {
        instance.setUp();
    }

    // One lock (this loader) for loading and for setting up, as the JVM locks a non-parallel loader itself.
    private synchronized void setUp() {
        if (transformer != null || initializing) return;
        if (failure != null) throw failure;
        initializing = true;
        try {
            MixinBootstrap.init();
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            for (String config : mixinConfigs()) Mixins.addConfiguration(config);
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
            IMixinTransformer created = MixinServiceKnot.factory.createTransformer();
            MixinExtrasBootstrap.init();
            transformer = created;
        } catch (Throwable t) {
            throw failure = new Error("Mixin could not be set up", t);
        } finally {
            initializing = false;
        }
    }

    // The "mixins" of every fabric.mod.json on the class path, for a client.
    private Set<String> mixinConfigs() throws Exception {
        Set<String> configs = new LinkedHashSet<>();
        Enumeration<URL> mods = getParent().getResources("fabric.mod.json");
        while (mods.hasMoreElements()) {
            JsonObject mod;
            try (InputStream in = mods.nextElement().openStream()) {
                mod = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            }
            if (!mod.has("mixins")) continue;
            for (JsonElement e : mod.getAsJsonArray("mixins")) {
                if (e.isJsonPrimitive()) {
                    configs.add(e.getAsString());
                    continue;
                }
                JsonObject o = e.getAsJsonObject();
                String env = o.has("environment") ? o.get("environment").getAsString() : "*";
                if (!env.equals("server")) configs.add(o.get("config").getAsString());
            }
        }
        return configs;
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            Class<?> c = findLoadedClass(name);
            if (c == null) c = defineOwn(name);
            if (c == null) c = getParent().loadClass(name);
            if (resolve) resolveClass(c);
            return c;
        }
    }

    private Class<?> defineOwn(String name) throws ClassNotFoundException {
        if (name.startsWith("net.fabricmc.loader.impl.launch.")) return null;
        URL url = getParent().getResource(name.replace('.', '/') + ".class");
        byte[] bytes;
        if (url == null) { // perhaps a class that Mixin or MixinExtras generates
            if (transformer == null) return null;
            bytes = transformer.generateClass(MixinEnvironment.getCurrentEnvironment(), name);
            if (bytes == null) return null;
        } else {
            // Classes inside jars go to the parent loader unwoven, whereas Fabric's Knot also
            // defines and transforms the classes of the game and mod jars.
            if (!url.getProtocol().equals("file")) return null;
            setUp();
            try (InputStream in = url.openStream()) {
                bytes = in.readAllBytes();
            } catch (java.io.IOException e) {
                throw new ClassNotFoundException(name, e);
            }
            if (transformer != null) {
                try {
                    bytes = transformer.transformClassBytes(name, name, bytes);
                } catch (RuntimeException e) {
                    throw new Error("Mixin failed to transform " + name, e);
                }
            }
        }
        return defineClass(name, bytes, 0, bytes.length);
    }
}

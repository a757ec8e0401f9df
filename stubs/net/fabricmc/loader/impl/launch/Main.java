// Stand-in for Fabric Loader's launch layer (Knot), written for this project: the start command's
// main class. It runs in the parent class loader, so it reaches the loader through the system one.
package net.fabricmc.loader.impl.launch;

public final class Main {
    public static void main(String[] args) throws Throwable {
        if (!(ClassLoader.getSystemClassLoader() instanceof KnotClassLoader)) {
            throw new IllegalStateException("Start with -Djava.system.class.loader=" + KnotClassLoader.class.getName());
        }
        KnotClassLoader.init();
        Class<?> loader = Class.forName("net.fabricmc.loader.impl.FabricLoaderImpl", true, ClassLoader.getSystemClassLoader());
        try {
            loader.getMethod("launch", String[].class).invoke(null, (Object) args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw e.getCause();
        }
    }
}

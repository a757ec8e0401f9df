package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Enumeration;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

/**
 * Stand-in for Minecraft 1.21.1's ResourceManager: reads the assets and data that the loaded mods
 * ship, from the folder or jar that holds each fabric.mod.json on the class path.
 */
public final class class_3300 {
    /** Every JSON file under {type}/{namespace}/{dir}/, keyed by its namespace and its path below dir. */
    public static Map<class_2960, JsonElement> findJson(String type, String dir) {
        // The game's findResources keys each resource by its full path, with the folder and .json;
        // keys here drop both, and an id found in two mods keeps the last one read.
        Map<class_2960, JsonElement> found = new TreeMap<>((a, b) -> a.toString().compareTo(b.toString()));
        try {
            Enumeration<URL> mods = class_3300.class.getClassLoader().getResources("fabric.mod.json");
            while (mods.hasMoreElements()) {
                Path typeRoot = path(mods.nextElement().toURI()).getParent().resolve(type);
                if (!Files.isDirectory(typeRoot)) continue;
                try (Stream<Path> namespaces = Files.list(typeRoot)) {
                    for (Path namespace : namespaces.toList()) {
                        Path base = namespace.resolve(dir);
                        if (!Files.isDirectory(base)) continue;
                        try (Stream<Path> files = Files.walk(base)) {
                            for (Path file : files.filter(p -> p.toString().endsWith(".json")).toList()) {
                                String path = base.relativize(file).toString().replace('\\', '/');
                                found.put(class_2960.method_60655(namespace.getFileName().toString().replace("/", ""), path.substring(0, path.length() - 5)), read(file));
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Could not read " + type + "/*/" + dir, e);
        }
        return found;
    }

    /** The JSON resource at a class path location, or null where there is none. */
    public static JsonElement readJson(String location) {
        try {
            URL url = class_3300.class.getClassLoader().getResource(location);
            return url == null ? null : read(path(url.toURI()));
        } catch (Exception e) {
            throw new IllegalStateException("Could not read " + location, e);
        }
    }

    private static Path path(URI uri) throws IOException {
        if (!uri.getScheme().equals("jar")) return Path.of(uri);
        String spec = uri.toString();
        URI jar = URI.create(spec.substring(0, spec.indexOf("!/")));
        try {
            FileSystems.newFileSystem(jar, Map.of());
        } catch (FileSystemAlreadyExistsException ignored) {
        }
        return FileSystems.getFileSystem(jar).getPath(spec.substring(spec.indexOf("!/") + 1));
    }

    private static JsonElement read(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file)) {
            return JsonParser.parseReader(reader);
        }
    }
}

package net.minecraft;

import java.util.Map;

/** Stand-in for Minecraft 1.21.1's BakedModelManager: the baked models by id, and the missing model. */
public class class_1092 {
    public static final class_1087 MISSING = new class_1087(class_1091.method_61078(class_2960.method_60655("minecraft", "builtin/missing")));
    private final Map<class_1091, class_1087> models;

    public class_1092(Map<class_1091, class_1087> models) {
        this.models = models;
    }

    public class_1087 method_4742(class_1091 id) {
        return models.getOrDefault(id, MISSING);
    }
}

package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Minecraft 1.21.1's ModelLoader: loads the item models that the loaded mods ship. */
public class class_1088 {
    private final Map<class_1091, class_1087> models = new LinkedHashMap<>();

    /**
     * Unlike Minecraft's ModelLoader, this loads no block states or block models, and it resolves
     * no parents; only these item models are read.
     */
    public class_1088() {
        for (class_6880.class_6883<class_1792> item : class_7923.field_41178.entries()) method_61073(class_1091.method_61078(item.id()));
        method_61073(class_1091.method_61078(class_2960.method_60655("minecraft", "trident_in_hand")));
        method_61073(class_1091.method_61078(class_2960.method_60655("minecraft", "spyglass_in_hand")));
    }

    /** Loads assets/{namespace}/models/item/{path}.json, where it exists. */
    protected void method_61073(class_1091 id) {
        if (class_3300.readJson("assets/" + id.id().method_12836() + "/models/item/" + id.id().method_12832() + ".json") != null) {
            models.put(id, new class_1087(id));
        }
    }

    public Map<class_1091, class_1087> models() {
        return models;
    }
}

package net.fabricmc.fabric.api.datagen.v1;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Fabric API's FabricDataGenerator: the packs that data generation writes. A pack
 * writes the files of its providers; this stand-in has no providers, so a pack writes nothing.
 */
public final class FabricDataGenerator {
    private final List<Pack> packs = new ArrayList<>();

    public Pack createPack() {
        Pack pack = new Pack();
        packs.add(pack);
        return pack;
    }

    public List<Pack> packs() {
        return packs;
    }

    /** Stand-in for FabricDataGenerator.Pack. */
    public static final class Pack {
    }
}

package net.minecraft;

import java.util.List;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

/** Stand-in for Minecraft 1.21.1's ItemGroup: a creative tab, its name, icon and entries. */
public class class_1761 {
    private final class_2561 displayName;

    private class_1761(class_2561 displayName) {
        this.displayName = displayName;
    }

    public class_2561 method_7737() {
        return displayName;
    }

    /** The tab's entries, in the order the listeners of its entries event add them (Fabric fills tabs so). */
    public List<class_1799> method_47313() {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        class_2960 id = class_7923.field_44687.method_10221(this);
        if (id != null) {
            for (ItemGroupEvents.ModifyEntries listener : ItemGroupEvents.modifyEntriesEvent(class_5321.method_29179(class_7923.field_44687.method_30517(), id)).listeners()) {
                listener.modifyEntries(entries);
            }
        }
        return entries.stacks();
    }

    /** Stand-in for ItemGroup.Entries. */
    public interface class_7704 {
        void method_45421(class_1935 item);
    }

    /** Stand-in for ItemGroup.Builder. */
    public static class class_7913 {
        private class_2561 displayName = class_2561.method_43470("");

        /** The icon is drawn by the game's creative screen, which this stand-in has not. */
        public class_7913 method_47320(Supplier<class_1799> icon) {
            return this;
        }

        public class_7913 method_47321(class_2561 displayName) {
            this.displayName = displayName;
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(displayName);
        }
    }
}

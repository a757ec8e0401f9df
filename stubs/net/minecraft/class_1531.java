package net.minecraft;

/** Stand-in for Minecraft 1.21.1's ArmorStandEntity: a marker stand is only a marker. */
public class class_1531 extends class_1309 {
    private boolean marker;

    public class_1531(class_1299<? extends class_1531> type, class_1937 world) {
        super(type, world);
    }

    public boolean method_6912() {
        return marker;
    }

    public void setMarker(boolean marker) {
        this.marker = marker;
    }
}

/*
 * Writes an int as four bytes.
 */
package net.minecraft;

/** Stand-in for Minecraft 1.21.1's PacketCodecs. */
public final class class_9135 {
    public static final class_9139<class_2540, Integer> field_49675 = new class_9139<>() {
        @Override
        public Integer decode(class_2540 buf) {
            return buf.readInt();
        }

        @Override
        public void encode(class_2540 buf, Integer value) {
            buf.writeInt(value);
        }
    };
}

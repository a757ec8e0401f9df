package net.minecraft;

import java.nio.ByteBuffer;
import java.util.Arrays;

/** Stand-in for Minecraft 1.21.1's PacketByteBuf: bytes written, then read back in order. */
public class class_2540 {
    private byte[] data = new byte[16];
    private int writerIndex, readerIndex;

    public class_2540 writeInt(int value) {
        if (writerIndex + 4 > data.length) data = Arrays.copyOf(data, data.length * 2);
        ByteBuffer.wrap(data, writerIndex, 4).putInt(value);
        writerIndex += 4;
        return this;
    }

    public int readInt() {
        if (readerIndex + 4 > writerIndex) throw new IndexOutOfBoundsException("Read past the written bytes");
        int value = ByteBuffer.wrap(data, readerIndex, 4).getInt();
        readerIndex += 4;
        return value;
    }
}

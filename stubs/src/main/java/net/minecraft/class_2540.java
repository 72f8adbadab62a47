package net.minecraft;

import java.nio.ByteBuffer;

/** Stand-in for Minecraft's PacketByteBuf (network/PacketByteBuf): a growable byte buffer read in the order it was written. */
public class class_2540 {
    /**
     * Vanilla wraps a Netty ByteBuf. Here the ByteBuffer position is the writer index, so
     * readableBytes is position minus readIndex.
     */
    private ByteBuffer data = ByteBuffer.allocate(64);
    private int readIndex;

    private void ensure(int bytes) {
        if (data.remaining() < bytes) {
            ByteBuffer bigger = ByteBuffer.allocate(Math.max(data.capacity() * 2, data.position() + bytes));
            data.flip();
            bigger.put(data);
            data = bigger;
        }
    }

    private ByteBuffer reader(int bytes) {
        if (readIndex + bytes > data.position()) {
            throw new IndexOutOfBoundsException("readerIndex(" + readIndex + ") + length(" + bytes + ") exceeds writerIndex(" + data.position() + ")");
        }
        ByteBuffer view = ByteBuffer.wrap(data.array(), readIndex, bytes);
        readIndex += bytes;
        return view;
    }

    public class_2540 method_10804(int value) { // writeVarInt
        while ((value & -128) != 0) {
            writeByte(value & 127 | 128);
            value >>>= 7;
        }
        return writeByte(value);
    }

    public int method_10816() { // readVarInt
        int value = 0;
        int shift = 0;
        byte b;
        do {
            b = reader(1).get();
            value |= (b & 127) << shift;
            shift += 7;
            if (shift > 35) {
                throw new RuntimeException("VarInt too big");
            }
        } while ((b & 128) != 0);
        return value;
    }

    public class_2540 writeByte(int value) {
        ensure(1);
        data.put((byte) value);
        return this;
    }

    public class_2540 method_52940(double value) { // writeDouble
        ensure(8);
        data.putDouble(value);
        return this;
    }

    public class_2540 method_52941(float value) { // writeFloat
        ensure(4);
        data.putFloat(value);
        return this;
    }

    public class_2540 method_52964(boolean value) { // writeBoolean
        return writeByte(value ? 1 : 0);
    }

    public double readDouble() {
        return reader(8).getDouble();
    }

    public float readFloat() {
        return reader(4).getFloat();
    }

    public boolean readBoolean() {
        return reader(1).get() != 0;
    }

    public int readableBytes() {
        return data.position() - readIndex;
    }
}

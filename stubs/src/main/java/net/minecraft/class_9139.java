package net.minecraft;

/** Stand-in for Minecraft's PacketCodec (network/codec/PacketCodec): writes and reads one kind of value. */
public interface class_9139<B, V> {
    V decode(B buf); // PacketDecoder.decode (called by Fabric's ClientPlayNetworking stand-in)

    void encode(B buf, V value); // PacketEncoder.encode (called by Fabric's ClientPlayNetworking stand-in)

    static <B, V> class_9139<B, V> method_56438(class_9143<B, V> encoder, class_9141<B, V> decoder) { // of
        return new class_9139<>() {
            @Override
            public V decode(B buf) {
                return decoder.decode(buf);
            }

            @Override
            public void encode(B buf, V value) {
                encoder.encode(value, buf);
            }
        };
    }
}

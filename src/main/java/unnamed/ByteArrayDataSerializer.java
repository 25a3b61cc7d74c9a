/*
 * Serializes a byte-array value, held in its storage field, one byte element at a time through the
 * ElementArraySerializer hooks. During decoding, toBuilder and readElement feed a growable
 * UByteArrayBuffer. During encoding, writeContent emits a given number of leading bytes.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ByteArrayDataSerializer extends ElementArraySerializer {
    public static final ByteArrayDataSerializer INSTANCE = new ByteArrayDataSerializer(UByteSerializer.INSTANCE);

    public ByteArrayDataSerializer(KSerializer serializer) {
        super(serializer);
    }

    @Override // ElementArraySerializer
    public final int collectionSize(Object obj) {
        byte[] bArr = ((UByteArrayValue) obj).storage;
        Intrinsics.N(bArr, "$this$collectionSize");
        return bArr.length;
    }

    @Override // ElementArraySerializer
    public final void readElement(CompositeReader reader, int i, Object obj) {
        UByteArrayBuffer buffer = (UByteArrayBuffer) obj;
        Intrinsics.N(buffer, "builder");
        byte value = reader.inlineElement(this.descriptor, i).readByte();
        ByteBuffer2.ensureRoom(buffer);
        byte[] bArr = buffer.buffer;
        // The store writes at position and then advances it. A buffer at position 4 takes the new
        // byte at index 4 and moves to 5.
        int i2 = buffer.position;
        buffer.position = i2 + 1;
        bArr[i2] = value;
    }

    @Override // ElementArraySerializer
    public final Object toBuilder(Object obj) {
        byte[] bArr = ((UByteArrayValue) obj).storage;
        Intrinsics.N(bArr, "$this$toBuilder");
        UByteArrayBuffer buffer = new UByteArrayBuffer();
        // The builder starts on the value's own array, not a copy. Position is set to its end so
        // new elements follow the existing bytes.
        buffer.buffer = bArr;
        buffer.position = bArr.length;
        buffer.ensureCapacity(10);
        return buffer;
    }

    @Override // ElementArraySerializer
    public final Object empty() {
        byte[] bArr = new byte[0];
        return new UByteArrayValue(bArr);
    }

    @Override // ElementArraySerializer
    public final void writeContent(CompositeWriter writer, Object obj, int i) {
        byte[] bArr = ((UByteArrayValue) obj).storage;
        Intrinsics.N(writer, "encoder");
        // i must not exceed the array length, and an i of 0 writes nothing.
        for (int i2 = 0; i2 < i; i2++) {
            writer.inlineElement(this.descriptor, i2).writeByte(bArr[i2]);
        }
    }
}

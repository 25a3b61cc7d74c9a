/*
 * Serializes double arrays element by element for kotlinx.serialization, through a shared instance
 * built on the double element serializer. Decoding goes through a growable DoubleArrayBuilder.
 * toBuilder seeds it with an existing array, and readElement appends each decoded double at the
 * builder's position. writeContent encodes the first given number of elements, each with its
 * index.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DoubleArraySerializer extends PrimitiveArraySerializer {
    public static final DoubleArraySerializer instance = new DoubleArraySerializer(DoubleSerializer.INSTANCE);

    public DoubleArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }

    @Override
    public final int collectionSize(Object obj) {
        double[] content = (double[]) obj;
        Intrinsics.checkNotNullParameter(content, "<this>");
        return content.length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int i, Object obj) {
        DoubleArrayBuilder builder = (DoubleArrayBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "builder");
        double doubleElement = decoder.decodeDoubleElement(this.descriptor, i);
        // Capacity is ensured before the write, so the buffer can hold position + 1 values. The
        // position is taken and then advanced: position 3 stores at index 3 and becomes 4.
        ByteBuffer2.ensureCapacity(builder);
        double[] dArr = builder.buffer;
        int i2 = builder.position;
        builder.position = i2 + 1;
        dArr[i2] = doubleElement;
    }

    @Override
    public final Object toBuilder(Object obj) {
        double[] content = (double[]) obj;
        Intrinsics.checkNotNullParameter(content, "<this>");
        DoubleArrayBuilder doubleArrayBuilder = new DoubleArrayBuilder();
        // The builder starts on the given array with its position at the array's end, so decoded
        // elements append after the existing ones. ensureCapacity(10) may then grow the buffer.
        doubleArrayBuilder.buffer = content;
        doubleArrayBuilder.position = content.length;
        doubleArrayBuilder.ensureCapacity(10);
        return doubleArrayBuilder;
    }

    @Override
    public final Object empty() {
        return new double[0];
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object obj, int i) {
        double[] content = (double[]) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");
        // Only the first i elements are written, so i must not exceed content.length.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeDoubleElement(this.descriptor, i2, content[i2]);
        }
    }
}

/*
 * Serializes boolean arrays through the primitive-array base class. Encoding writes each element
 * by its index against the descriptor. Decoding reads one boolean at a time into a growable
 * builder, and toBuilder seeds such a builder from an existing array so that decoded values append
 * after its elements. empty() supplies the zero-length array that is used when there is nothing to
 * decode.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class BooleanArraySerializer extends PrimitiveArraySerializer {

    public static final BooleanArraySerializer INSTANCE = new BooleanArraySerializer(BooleanSerializer.INSTANCE);

    public BooleanArraySerializer(KSerializer<Boolean> booleanSerializer) {
        super(booleanSerializer);
    }

    @Override
    public final Object empty() {
        return new boolean[0];
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int i, Object obj) {
        BooleanArrayBuilder builder = (BooleanArrayBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "builder");
        boolean value = decoder.decodeBooleanElement(descriptor, i);
        // Capacity is ensured before the write so that the slot at position exists; position is
        // advanced after the store, so it always counts the filled elements.
        ArrayBuilderSupport.ensureCapacity(builder);
        builder.buffer[builder.position++] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        boolean[] zArr = (boolean[]) obj;
        Intrinsics.checkNotNullParameter(zArr, "<this>");
        BooleanArrayBuilder builder = new BooleanArrayBuilder();
        builder.buffer = zArr;
        // Setting position to the array length makes the next decoded element land after the
        // existing ones, e.g. a 3-element array continues filling at index 3.
        builder.position = zArr.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final int collectionSize(Object obj) {
        boolean[] zArr = (boolean[]) obj;
        Intrinsics.checkNotNullParameter(zArr, "<this>");
        return zArr.length;
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object obj, int i) {
        boolean[] content = (boolean[]) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");
        // Only the first i elements are written, so i must not exceed the array length.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeBooleanElement(descriptor, i2, content[i2]);
        }
    }
}

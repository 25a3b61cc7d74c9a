/*
 * Serializes int arrays element by element through the element serializer it is built with; the
 * shared INSTANCE uses IntSerializer. Decoding fills a growable IntArrayBuilder: toBuilder wraps
 * an existing array, and readElement appends one decoded int after making room. writeContent
 * encodes the first i elements by index.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class IntArraySerializer extends PrimitiveArraySerializer {
    public static final IntArraySerializer INSTANCE = new IntArraySerializer(IntSerializer.INSTANCE);

    public IntArraySerializer(KSerializer serializer) {
        super(serializer);
    }


    @Override
    public final int getSize(Object obj) {
        int[] array = (int[]) obj;
        Intrinsics.checkNotNullParameter(array, "<this>");
        return array.length;
    }


    @Override
    public final void readElement(CompositeDecoder decoder, int i, Object obj) {
        IntArrayBuilder builder = (IntArrayBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "builder");
        int value = decoder.decodeIntElement(this.descriptor, i);
        PrimitiveArrayBuilder.ensureSpace(builder);
        // position is the next free slot; ensureSpace runs first so that the write stays inside
        // buffer.
        builder.buffer[builder.position++] = value;
    }


    @Override
    public final Object toBuilder(Object obj){
        int[] array = (int[]) obj;
        Intrinsics.checkNotNullParameter(array, "<this>");
        IntArrayBuilder builder = new IntArrayBuilder();
        builder.buffer = array;
        // position starts at the array length, so new elements go after the existing ones.
        builder.position = array.length;
        builder.ensureCapacity(10);
        return(builder);
    }


    @Override
    public final Object empty(){
        return(new int[0]);
    }


    @Override
    public final void writeContent(CompositeEncoder encoder, Object obj, int i){
        int[] content = (int[]) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");
        // The count i comes from the caller; if content is shorter than i, the loop throws
        // ArrayIndexOutOfBoundsException.
        for (int index = 0; index < i; ++index) {
            encoder.encodeIntElement(index, content[index], this.descriptor);
        }
    }
}

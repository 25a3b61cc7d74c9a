/*
 * kotlinx.serialization serializer for UByteBox. It writes and reads the wrapped byte as an inline
 * value whose descriptor is named kotlin.UByte with a byte primitive kind, and it is shared
 * through INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UByteSerializer implements KSerializer {
    public static final UByteSerializer INSTANCE = new UByteSerializer();
    public static final PrimitiveDescriptor descriptor = BindingResults.primitiveDescriptor("kotlin.UByte", ByteKind.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        Checks.checkParameterNotNull(decoder, "decoder");
        // The decoded byte is stored as a signed Java byte, so an unsigned 200 is held as -56 with
        // the same bits.
        byte value = decoder.decodeInline(descriptor).decodeByte();
        return new UByteBox(value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The value is cast before the encoder is null-checked, so an object that is not a
        // UByteBox fails with ClassCastException first.
        byte value = ((UByteBox) obj).data;
        Checks.checkParameterNotNull(encoder, "encoder");
        encoder.encodeInline(descriptor).encodeByte(value);
    }
}

/*
 * Serializer for float values in kotlinx.serialization, described as a primitive FLOAT named
 * kotlin.Float and shared through the single instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class FloatSerializer implements KSerializer {
   public static final FloatSerializer instance = new FloatSerializer();
   public static final SerialDescriptor descriptor;

   @Override
   public final Object deserialize(Decoder decoder) {
      return decoder.decodeFloat();
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // Any Number is accepted and narrowed to float, so a Double or Integer value is written as a
      // float; a value that is not a Number fails the cast.
      float value2 = ((Number)value).floatValue();
      encoder.encodeFloat(value2);
   }

   static {
      SerialDescriptor floatDescriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlin.Float", PrimitiveKind.FLOAT.INSTANCE);
      descriptor = floatDescriptor;
   }
}

/*
 * Supplies one lazily computed value for a PluginGeneratedSerialDescriptor, chosen by kind. Kind 0
 * gives the child serializers. Kind 1 gives the descriptors of the type-parameter serializers. Any
 * other kind gives the result of CoroutineUtils.hashCodeOf. Kinds 0 and 1 read the
 * PluginSerializer held in the descriptor's b field.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SerialDescriptorLazy implements Function0 {
    public final int kind;
    public final PluginGeneratedSerialDescriptor descriptor;

    public SerialDescriptorLazy(PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor, int i) {
        this.kind = i;
        this.descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                KSerializer[] childSerializers;
                PluginSerializer childSource = this.descriptor.b;
                // A missing PluginSerializer or a null childSerializers() both give ih2.w instead
                // of null.
                return (childSource == null || (childSerializers = childSource.childSerializers()) == null) ? ih2.w : childSerializers;
            case 1:
                ArrayList arrayList;
                KSerializer[] typeParametersSerializers;
                PluginSerializer typeSource = this.descriptor.b;
                if (typeSource == null || (typeParametersSerializers = typeSource.typeParametersSerializers()) == null) {
                    arrayList = null;
                } else {
                    // Each type-parameter serializer adds its descriptor in order, so two
                    // serializers give a two-item list. Without a source, the null list still goes
                    // to toCompactArray.
                    arrayList = new ArrayList(typeParametersSerializers.length);
                    for (KSerializer kSerializer : typeParametersSerializers) {
                        arrayList.add(kSerializer.getDescriptor());
                    }
                }
                return DescriptorArrays.toCompactArray(arrayList);
            default:
                PluginGeneratedSerialDescriptor descriptor = this.descriptor;
                // The descriptor and the SerialDescriptor array from the LazyValue in its j field
                // go to CoroutineUtils.hashCodeOf, and reading that array calls the LazyValue's
                // getValue().
                return CoroutineUtils.hashCodeOf(descriptor, (SerialDescriptor[]) ((LazyValue) descriptor.j).getValue());
        }
    }
}

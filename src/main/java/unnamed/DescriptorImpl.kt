package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * A generated class's descriptor with the descriptors of its type parameters.
 */
@OptIn(kotlinx.serialization.SealedSerializationApi::class)
interface DescriptorImpl : SerialDescriptor {
    val typeParameters: Array<SerialDescriptor>
}

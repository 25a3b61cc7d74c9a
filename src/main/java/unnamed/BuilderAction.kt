/*
 * Supplies the two descriptor elements of a polymorphic serializer, which writes each value as its
 * class name followed by its contents.
 */
package unnamed

import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * Fills a polymorphic serializer's descriptor: the class name ("type") and the value of that
 * class ("value").
 */
class BuilderAction(private val serializer: PolymorphicSerializer<Any>) : (ClassSerialDescriptorBuilder) -> Unit {
    @OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        builder.element("type", String.serializer().descriptor)
        // The value element is contextual, so its concrete serializer is chosen at runtime from
        // the class name. The descriptor name includes the base class's simple name, for example
        // Polymorphic<Event> for a base class Event.
        builder.element(
            "value",
            buildSerialDescriptor("kotlinx.serialization.Polymorphic<${serializer.baseClass.simpleName}>", SerialKind.CONTEXTUAL)
        )
    }
}

package unnamed

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Kinds 5 to 9: the descriptor of one JSON element kind, built when first asked for
 * (CaseDispatcher's JSON element descriptor: primitive, null, literal, object, array). Any other
 * kind (13: the end of the liveticker share-in animation) does nothing.
 */
class DescriptorBuilder(@JvmField val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        5 -> JsonPrimitive.serializer().descriptor
        6 -> JsonNull.serializer().descriptor
        7 -> PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)
        8 -> JsonObject.serializer().descriptor
        9 -> JsonArray.serializer().descriptor
        else -> Unit
    }
}

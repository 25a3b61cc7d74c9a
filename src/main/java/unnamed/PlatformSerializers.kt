package unnamed

import kotlinx.serialization.KSerializer
import java.lang.reflect.Modifier
import kotlin.reflect.KClass

/**
 * Finds the serializer the serialization plugin generated for a class: the companion's
 * serializer(...) method, which takes one serializer per type argument. Null when the class has
 * none.
 */
object PlatformSerializers {
    @JvmStatic
    fun constructSerializerForGivenTypeArgs(kClass: KClass<*>, vararg args: KSerializer<Any?>): KSerializer<out Any?>? {
        val companionField = kClass.java.declaredFields.firstOrNull {
            it.name == "Companion" && Modifier.isStatic(it.modifiers)
        } ?: return null
        companionField.isAccessible = true
        val companion = companionField.get(null) ?: return null
        return try {
            val method = companion.javaClass.getDeclaredMethod("serializer", *Array(args.size) { KSerializer::class.java })
            method.invoke(companion, *args) as KSerializer<out Any?>?
        } catch (e: NoSuchMethodException) {
            null
        }
    }
}

package unnamed

import java.lang.reflect.Method
import kotlin.reflect.KClass
import kotlin.reflect.KParameter
import kotlin.reflect.KType
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError

/**
 * A Kotlin function or property as a reflective call sees it (AndroidUtils.hasReceiver,
 * unboxedReceiver): its name, the class that declares it, its parameters (receivers first) and
 * the receiver it is bound to, CallableReference.NO_RECEIVER when none.
 */
open class CallableSignature(
    @JvmField val name: String,
    @JvmField val container: SignatureContainer,
    @JvmField val parameters: List<KParameter>,
    @JvmField val receiverKind: Any?
)

/**
 * A property as a reflective call sees it.
 */
class PropertySignature(name: String, container: SignatureContainer, parameters: List<KParameter>, receiverKind: Any?) :
    CallableSignature(name, container, parameters, receiverKind)

/**
 * The class a callable is declared in.
 */
class SignatureContainer(@JvmField val jClass: Class<*>)

/**
 * The value class (inline class) rules a reflective call needs.
 */
object ReflectionHelper {
    /**
     * True for the one property a value class wraps (its primary constructor's only parameter).
     */
    @JvmStatic
    fun isUnderlyingValueClassProperty(property: PropertySignature): Boolean {
        val kClass = property.container.jClass.kotlin
        return kClass.isValue && kClass.primaryConstructor?.parameters?.singleOrNull()?.name == property.name
    }

    /**
     * The value class a type names, or null when it names no value class.
     */
    @JvmStatic
    fun toValueClass(type: KType): Class<*>? {
        val kClass = type.classifier as? KClass<*> ?: return null
        return if (kClass.isValue) kClass.java else null
    }

    /**
     * The method that unwraps an instance of the value class.
     */
    @JvmStatic
    fun getUnboxMethod(valueClass: Class<*>, callable: CallableSignature): Method {
        try {
            return valueClass.getDeclaredMethod("unbox-impl")
        } catch (e: NoSuchMethodException) {
            throw KotlinReflectionInternalError("No unbox method found in inline class: $valueClass (calling ${callable.name})")
        }
    }
}

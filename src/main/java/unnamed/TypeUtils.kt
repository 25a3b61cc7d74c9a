package unnamed

import java.lang.reflect.Type

/**
 * Checks and defaults for the Java side of a type.
 */
object TypeUtils {
    /**
     * Whether the type's class is a value (inline) class: such a class has a static box-impl
     * method.
     */
    @JvmStatic
    fun isInlineClass(type: TypeRef): Boolean {
        val javaType = JavaTypeResolver.resolve(type, true) as? Class<*> ?: return false
        return javaType.declaredMethods.any { it.name == "box-impl" }
    }

    /**
     * The value a parameter of the type holds when none is passed: zero or false for primitives,
     * null for anything else.
     */
    @JvmStatic
    fun defaultValueOf(type: Type?): Any? = when (type) {
        java.lang.Boolean.TYPE -> false
        Character.TYPE -> 0.toChar()
        java.lang.Byte.TYPE -> 0.toByte()
        java.lang.Short.TYPE -> 0.toShort()
        Integer.TYPE -> 0
        java.lang.Long.TYPE -> 0L
        java.lang.Float.TYPE -> 0f
        java.lang.Double.TYPE -> 0.0
        else -> null
    }

    /**
     * An empty array of the (array) type, for a vararg parameter passed nothing.
     */
    @JvmStatic
    fun createEmptyArray(type: TypeRef): Any {
        val arrayClass = JavaTypeResolver.resolve(type, false) as? Class<*>
        val componentType = arrayClass?.componentType ?: Any::class.java
        return java.lang.reflect.Array.newInstance(componentType, 0)
    }
}

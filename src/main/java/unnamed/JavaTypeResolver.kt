/*
 * Looks up the qualified name of a TypeRef's ClassRef classifier in three places, in order: the
 * primitive table, then the fixed class table, then Class.forName. A type without a named class
 * classifier, or whose class cannot be loaded, becomes java.lang.Object.
 */
package unnamed

import java.lang.reflect.Type

/**
 * The Java type of a type: Kotlin's numbers, Boolean and Char as primitives (their wrappers when
 * nullable or when a wrapper is asked for), their arrays as primitive arrays, other classes by name.
 */
object JavaTypeResolver {
    /**
     * Each entry pairs the primitive class (first) with its boxed wrapper (second).
     */
    private val PRIMITIVES = mapOf(
        "kotlin.Boolean" to (java.lang.Boolean.TYPE to java.lang.Boolean::class.java),
        "kotlin.Char" to (Character.TYPE to Character::class.java),
        "kotlin.Byte" to (java.lang.Byte.TYPE to java.lang.Byte::class.java),
        "kotlin.Short" to (java.lang.Short.TYPE to java.lang.Short::class.java),
        "kotlin.Int" to (Integer.TYPE to Integer::class.java),
        "kotlin.Long" to (java.lang.Long.TYPE to java.lang.Long::class.java),
        "kotlin.Float" to (java.lang.Float.TYPE to java.lang.Float::class.java),
        "kotlin.Double" to (java.lang.Double.TYPE to java.lang.Double::class.java)
    )

    /**
     * kotlin.Array maps to Object[] whatever its element type. List and Map map to the java.util
     * interfaces.
     */
    private val CLASSES = mapOf(
        "kotlin.Any" to Any::class.java,
        "kotlin.String" to String::class.java,
        "kotlin.Unit" to Unit::class.java,
        "kotlin.Array" to Array<Any>::class.java,
        "kotlin.BooleanArray" to BooleanArray::class.java,
        "kotlin.CharArray" to CharArray::class.java,
        "kotlin.ByteArray" to ByteArray::class.java,
        "kotlin.ShortArray" to ShortArray::class.java,
        "kotlin.IntArray" to IntArray::class.java,
        "kotlin.LongArray" to LongArray::class.java,
        "kotlin.FloatArray" to FloatArray::class.java,
        "kotlin.DoubleArray" to DoubleArray::class.java,
        "kotlin.collections.List" to List::class.java,
        "kotlin.collections.Map" to Map::class.java
    )

    @JvmStatic
    fun resolve(type: TypeRef, forceWrapper: Boolean): Type {
        val name = (type.classifier() as? ClassRef)?.qualifiedName() ?: return Any::class.java
        val primitive = PRIMITIVES[name]
        if (primitive != null) {
            // For example, a non-null kotlin.Int without forceWrapper gives int. Int? or
            // forceWrapper gives java.lang.Integer.
            return if (forceWrapper || type.isMarkedNullable()) primitive.second else primitive.first
        }
        return CLASSES[name] ?: try {
            Class.forName(name)
        } catch (e: ClassNotFoundException) {
            // A name that cannot be loaded gives Object instead of an exception.
            Any::class.java
        }
    }
}

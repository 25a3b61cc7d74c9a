package unnamed

/**
 * A type read by reflection that may already know its Java type.
 */
interface ReflectType : TypeRef {
    val javaTypeProvider: Function0<*>?
}

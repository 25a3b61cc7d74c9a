package unnamed

/**
 * How the subtype check walks supertypes.
 */
enum class SupertypesPolicy {
    DEFAULT
}

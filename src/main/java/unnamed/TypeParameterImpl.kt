package unnamed

/**
 * A type parameter declaration; its bounds are read only once it is initialized.
 */
open class TypeParameterImpl : TypeParameterMarker {
    @JvmField
    var isInitialized: Boolean = false
}

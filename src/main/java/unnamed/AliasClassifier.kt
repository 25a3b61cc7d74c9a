package unnamed

/**
 * A type alias used as a classifier; alias names it.
 */
interface AliasClassifier {
    val alias: Alias

    interface Alias {
        val fqName: ClassNameRef
    }
}

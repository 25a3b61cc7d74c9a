package unnamed

/**
 * The type checker's contexts; each check runs in a new state.
 */
object TypeCheckerContexts {
    @JvmField
    val DEFAULT = Context()

    class Context {
        fun newState(): Any = Any()
    }
}

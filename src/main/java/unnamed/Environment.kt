package unnamed

/**
 * The sign-in environments. FBDEApp picks the one named "prod" and falls back to INTG.
 */
enum class Environment {
    INTG,
    PROD
}

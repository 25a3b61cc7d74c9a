package unnamed

/**
 * The sign-in providers a login can come through; id is the provider id of the token's
 * "federated_identity" claim, stored as LOGIN_PROVIDER_ID.
 */
enum class NetworkKind(@JvmField val id: String) {
    PORTAL("portal"),
    APPLE("apple"),
    GOOGLE("google"),
    FACEBOOK("facebook"),
    DFBNET("federationnet");
}

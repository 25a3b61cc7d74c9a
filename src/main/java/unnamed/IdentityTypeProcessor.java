/*
 * Shared singleton processor that hands back each InteractionModel unchanged.
 */
package unnamed;

public final class IdentityTypeProcessor extends PermissionManager {
    public static final IdentityTypeProcessor INSTANCE = new IdentityTypeProcessor();

    @Override
    public final InteractionModel process(InteractionModel type) {
        return type;
    }
}

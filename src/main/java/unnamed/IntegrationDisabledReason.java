/*
 * A failure cause type with one shared constant, INTEGRATION_DISABLED. It carries a message, a
 * short code, NullDetails.INSTANCE as data, a set holding ErrorTag.Disabled and no underlying
 * cause.
 */
package unnamed;

import java.util.Set;

public final class IntegrationDisabledReason extends FailureCause {
    public static final IntegrationDisabledReason INTEGRATION_DISABLED = new IntegrationDisabledReason("Integration: integration is disabled", "integrationDisabled", NullDetails.INSTANCE, ExpandState.singleSet(ErrorTag.Disabled), null);

    public IntegrationDisabledReason(String message, String shortDescription, com.lorvemex.android.sdk.d data, Set set, FailureCause cause) {
        super(message, shortDescription, data, set, cause);
    }
}

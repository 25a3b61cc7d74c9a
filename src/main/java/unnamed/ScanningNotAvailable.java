/*
 * A FailureCause whose shared SCANNING_NOT_AVAILABLE constant is built once in the static
 * initializer. It reports that scanning is unavailable upon integration, is tagged Disabled and
 * has no parent cause.
 */
package unnamed;

import java.util.Set;

public final class ScanningNotAvailable extends FailureCause {
    public static final ScanningNotAvailable SCANNING_NOT_AVAILABLE;
    public ScanningNotAvailable(String causeMessage, String causeCode, com.lorvemex.android.sdk.d eventData, Set errorTags, FailureCause parentCause) {
        super(causeMessage, causeCode, eventData, errorTags, parentCause);
    }

    static {
        SCANNING_NOT_AVAILABLE = new ScanningNotAvailable(
                "Scanning: scanning is not available upon integration",
                "scanningNotAvailableUponIntegration",
                b14.a,
                ExpandState.setOf(ErrorTag.Disabled),
                null
        );
    }
}

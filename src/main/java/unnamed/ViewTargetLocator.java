package unnamed;

import android.view.View;

/**
 * Decides whether a view of a hierarchy is the target for a consent entry; null when it is not.
 */
public interface ViewTargetLocator {
    ViewTarget locate(View view, ConsentEntry consentEntry);
}

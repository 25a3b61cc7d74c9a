/*
 * Resolves views by asking the wrapped ViewLookup first and the host only when that lookup reports
 * no view; hasView is true if either side has one.
 */
package unnamed;

import android.view.View;

public final class FragmentViewFinder extends ViewLookup {
    public final ViewLookup fallback;
    public final androidx.fragment.app.i host;

    public FragmentViewFinder(androidx.fragment.app.i host, ViewLookup viewLookup) {
        this.host = host;
        this.fallback = viewLookup;
    }

    @Override
    public final View findViewById(int i) {
        ViewLookup viewLookup = this.fallback;
        return viewLookup.hasView() ? viewLookup.findViewById(i) : this.host.onFindViewById(i);
    }

    @Override
    public final boolean hasView() {
        return this.fallback.hasView() || this.host.onHasView();
    }
}

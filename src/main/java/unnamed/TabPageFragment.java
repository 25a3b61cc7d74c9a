package unnamed;

import android.app.Fragment;

/**
 * Base of the officials' tab pages. The host calls refresh when the data the page shows has
 * changed in storage; the page then reads it again in onLoadFinished.
 */
public abstract class TabPageFragment extends Fragment implements Refreshable {

    /**
     * Called when a load of the page's data starts.
     */
    public void onLoadStarted() {
    }

    /**
     * Called when the page's data has arrived.
     */
    public void onLoadFinished() {
    }

    /**
     * Called when a load failed: the page stops showing progress.
     */
    public void hideProgress() {
    }

    @Override
    public void refresh() {
        onLoadFinished();
    }
}

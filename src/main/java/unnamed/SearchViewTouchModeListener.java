package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.search.SearchView;

public final class SearchViewTouchModeListener implements ViewTreeObserver.OnTouchModeChangeListener {
    public final SearchView searchView;

    public SearchViewTouchModeListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void onTouchModeChanged(boolean isInTouchMode) {
        SearchView searchView = this.searchView;
        View view = searchView.F;
        // Only on leaving touch mode while the search view is shown or showing and the view lacks focus
        if (!isInTouchMode && searchView.hasWindowFocus()
                && (searchView.b0.equals(SearchViewState.SHOWN) || searchView.b0.equals(SearchViewState.SHOWING))
                && view != null && !view.isFocused()) {
            // The action is posted to the view's queue, so it runs after this callback returns
            // rather than during the touch-mode change.
            view.post(new ViewAction(view, 5));
        }
    }
}

package unnamed;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Base of the officials' screens: inflates the layout getLayoutSpec names into rootView, finds the
 * floating action button the spec names and shows it when showsFab says so, and sets the screen
 * title.
 */
public class BaseFragment extends Fragment {
    public Context context;
    public View rootView;
    public FloatingActionButton fab;
    /**
     * True while the screen's sliding panel moves; setSlideOffset reads it.
     */
    public boolean inTransition;

    /**
     * The layout onCreateView inflates; a screen that inflates its own view keeps null.
     */
    public LayoutSpec getLayoutSpec() {
        return null;
    }

    /**
     * Whether the button the spec names is shown.
     */
    public boolean showsFab() {
        return getLayoutSpec().hasFab;
    }

    /**
     * Shows the floating action button.
     */
    public void setupFab() {
        fab.setVisibility(View.VISIBLE);
    }

    /**
     * Called as the screen's sliding panel moves, with 0 for closed and 1 for open.
     */
    public void setSlideOffset(float slideOffset) {
    }

    public void setTitle(int titleRes) {
        getActivity().setTitle(titleRes);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutSpec spec = getLayoutSpec();
        if (spec == null) {
            return null;
        }
        rootView = inflater.inflate(spec.layoutId, container, false);
        if (spec.fabId != 0) {
            fab = rootView.findViewById(spec.fabId);
            fab.setVisibility(showsFab() ? View.VISIBLE : View.GONE);
        }
        return rootView;
    }

    /**
     * The page's data is there: shows it.
     */
    public void showContent() {
    }

    /**
     * The page went out of sight.
     */
    public void onHidden() {
    }
}

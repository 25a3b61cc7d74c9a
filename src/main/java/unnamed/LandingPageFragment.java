package unnamed;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

public class LandingPageFragment extends Fragment {
    public View landingView;
    public Toolbar toolbar;

    public LandingPageFragment() {
    }

    /**
     * Sets the landing page as the favorite list type every time the fragment resumes.
     */
    @Override // android.app.Fragment
    public final void onResume() {
        super.onResume();
        ApiClient.getInstance().setListener(FavoriteListType.LANDING_PAGE);
    }

    @Override // android.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view itself. The toolbar is
        // handed to the ApiClient on each view creation.
        this.landingView = inflater.inflate(LayoutIds.landing_page, container, false);
        this.toolbar = (Toolbar) this.landingView.findViewById(ViewIds.toolbar_common);
        ApiClient.getInstance().setToolbar(this.toolbar);
        this.landingView.findViewById(ViewIds.landing_page).setOnClickListener(new SimpleClickListener(6));
        return this.landingView;
    }

    /**
     * The int argument is ignored, and this behaves like the no-argument constructor.
     */
    public LandingPageFragment(int i) {
    }
}

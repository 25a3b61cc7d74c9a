package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import de.galveno.FussballDE.global.views.advertising.AdViewWrapper;
import de.galveno.FussballDE.global.views.advertising.AdvertisementLivecycleHelper;

/**
 * A page of the profile screen's pager: its content (createView, built on first use) over a
 * container for the page's sticky ad. userId is the profile's user; pageIndex says which tab it is.
 */
public abstract class BaseViewPage extends TabPage {
    public final AdvertisementLivecycleHelper helper;
    public final Context context;
    public final String userId;
    public int pageIndex;
    public String emptyText;
    public boolean muted;
    public boolean compact;
    public FrameLayout container;
    public LinearLayout pageLayout;

    public BaseViewPage(AdvertisementLivecycleHelper helper, Context context, String userId) {
        this.helper = helper;
        this.context = context;
        this.userId = userId;
    }

    public abstract View createView();

    /** The page's content view, created on the first call. */
    public View getView() {
        getPageView();
        return pageLayout.getChildAt(0);
    }

    @Override
    public View getPageView() {
        if (pageLayout == null) {
            pageLayout = new LinearLayout(context);
            pageLayout.setOrientation(LinearLayout.VERTICAL);
            container = new FrameLayout(context);
            View content = createView();
            pageLayout.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
            pageLayout.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        return pageLayout;
    }

    /** Shows the ad in the page's sticky ad container, as its only child. */
    public void attachAd(AdViewWrapper ad) {
        container.removeAllViews();
        container.addView(ad);
    }
}

/*
 * Static helpers that either convert dp to pixels themselves or pass their arguments unchanged to
 * UiUtil. Several names lead to the same call, so a change in UiUtil reaches every alias at once.
 * No state is kept, and the calls need no order.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.galveno.FussballDE.ui.UiUtil;
import de.galveno.portal.service.vo.app.AppMatch1;

/**
 * The layout helpers of the Java screens, under their older name: sizes in dp without a context
 * (the display's density), and the page, refresh and text helpers, which are UiUtil's.
 */
public final class LayoutUtils {
    /**
     * Private so the class is only used through its static methods.
     */
    private LayoutUtils() {
    }

    public static int dpToPx(int dp) {
        // Uses the system resources' display metrics, so the result follows the screen density
        // rather than a context's configuration. For example, at density 2.625, 16 dp gives 42 px,
        // and 3 dp gives 7.875, rounded to 8.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics()));
    }

    public static int dp(int dp) {
        return dpToPx(dp);
    }

    public static int toDp(int dp) {
        return dpToPx(dp);
    }

    public static ListView createListView(Context context) {
        return UiUtil.createListView(context);
    }

    public static SwipeRefreshLayout createSwipeRefresh(View content, Context context, int startDp, int endDp) {
        return UiUtil.createSwipeRefresh(content, context, startDp, endDp);
    }

    /**
     * createSwipeRefresh, createRefresh and wrapInRefreshLayout all make this same call.
     */
    public static SwipeRefreshLayout createRefresh(View content, Context context, int startDp, int endDp) {
        return UiUtil.createSwipeRefresh(content, context, startDp, endDp);
    }

    public static SwipeRefreshLayout wrapInRefreshLayout(View content, Context context, int startDp, int endDp) {
        return UiUtil.createSwipeRefresh(content, context, startDp, endDp);
    }

    public static int findCurrentMatchIndex(AppMatch1[] matches) {
        return UiUtil.findCurrentMatchIndex(matches);
    }

    public static CharSequence formatHtml(Context context, String text) {
        return UiUtil.formatText(context, text);
    }

    public static CharSequence formatMessage(Context context, String text) {
        return UiUtil.formatText(context, text);
    }

    public static String safeText(String text) {
        return UiUtil.orEmptyText(text);
    }
}

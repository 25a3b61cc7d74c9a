package de.galveno.FussballDE.ui;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import de.galveno.portal.service.vo.app.AppMatch1;
import unnamed.CircleTransform;
import unnamed.ColorIds;
import unnamed.DrawableIds;
import unnamed.FontLoader;
import unnamed.ImageLoader;
import unnamed.ImageRequest;
import unnamed.StringIds;
import unnamed.ViewIds;

/**
 * View helpers shared by the screens: pixel sizes from dp, the list and pull-to-refresh views the
 * pager pages are built from, texts from the server that may carry HTML, and files for sharing
 * images.
 */
public final class UiUtil {
    private UiUtil() {
    }

    public static int dpToPx(int dp, Context context) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static int dp(int dp, Context context) {
        return dpToPx(dp, context);
    }

    public static int getPixelsFromDp(int dp, Context context) {
        return dpToPx(dp, context);
    }

    /**
     * A list filling its parent, without dividers, for one page of a pager.
     */
    public static ListView createListView(Context context) {
        ListView listView = new ListView(context);
        listView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listView.setDivider(null);
        listView.setDividerHeight(0);
        return listView;
    }

    /**
     * Wraps the content in a pull-to-refresh layout whose spinner appears between startDp and
     * endDp from the top, below the screen's header.
     */
    public static SwipeRefreshLayout createSwipeRefresh(View content, Context context, int startDp, int endDp) {
        SwipeRefreshLayout refresh = new SwipeRefreshLayout(context);
        refresh.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        refresh.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        refresh.setProgressViewOffset(false, dpToPx(startDp, context), dpToPx(endDp, context));
        refresh.setColorSchemeResources(ColorIds.loading_indicator, ColorIds.dark_grey);
        return refresh;
    }

    public static SwipeRefreshLayout createRefreshLayout(View content, Context context, int startDp, int endDp) {
        return createSwipeRefresh(content, context, startDp, endDp);
    }

    /**
     * Names from the server may hold HTML entities ("&amp;"); this gives the plain text.
     */
    public static String formatText(String text) {
        if (text == null) {
            return "";
        }
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString();
    }

    /**
     * A text resource with HTML markup (bold, links, line breaks) as styled text.
     */
    public static CharSequence formatText(Context context, String text) {
        if (text == null) {
            return "";
        }
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
    }

    public static String orEmptyText(String text) {
        return text == null ? "" : text;
    }

    /**
     * Where an image about to be shared is written: a time-stamped file in the pictures folder
     * (PNG for a screenshot with banner, JPEG for a ticker card). The caller writes it.
     */
    public static File createShareFile() {
        return shareFile("IMG_", ".png");
    }

    public static File createShareImageFile() {
        return shareFile("JPEG_", ".jpg");
    }

    private static File shareFile(String prefix, String suffix) {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.GERMANY).format(new Date());
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return new File(folder, prefix + timeStamp + suffix);
    }

    /**
     * The row a fixture list opens at: the first match that is live or kicks off today or later;
     * when all lie in the past, the last one.
     */
    public static int findCurrentMatchIndex(AppMatch1[] matches) {
        if (matches == null || matches.length == 0) {
            return 0;
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < matches.length; i++) {
            AppMatch1 match = matches[i];
            if (match == null) {
                continue;
            }
            if (match.isLive() || (match.getKickoff() != null && !match.getKickoff().before(today.getTime()))) {
                return i;
            }
        }
        return matches.length - 1;
    }

    /** A fan or player image, round; without an image the player dummy. */
    public static void loadPlayerImage(Context context, ImageView view, Uri uri) {
        ImageRequest request = uri != null ? ImageLoader.get().load(uri) : ImageLoader.get().loadDrawable(DrawableIds.ic_player_dummy_big);
        request.transform(new CircleTransform()).into(view, null);
    }

    /** The profile stage's texts before the form names the player. */
    public static void setupHeader(Context context, TextView header, TextView subtitle) {
        header.setText(context.getString(StringIds.player_profile_stage_title));
        subtitle.setText(context.getString(StringIds.player_profile_stage_subtitle));
    }

    /** Opens a web page in a custom tab of the browser; trackingName names the page for tracking. */
    public static void openCustomTabWithPage(Context context, String url, String trackingName) {
        new CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(url));
    }

    /** The text's HTML links become tappable. */
    public static void setLinkText(Context context, TextView textView) {
        textView.setText(Html.fromHtml(textView.getText().toString()));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** The screen's action bar (inside root) shows the title. */
    public static void setActionBarTitle(Activity activity, View root, int titleRes) {
        ((TextView) root.findViewById(ViewIds.actionBarHeaderText)).setText(activity.getString(titleRes));
    }

    /** A section header of the profile pages, in the headers' bold font. */
    public static void styleHeader(Context context, TextView header) {
        header.setTypeface(FontLoader.load(context, "fonts/Roboto-Bold.ttf"));
    }
}

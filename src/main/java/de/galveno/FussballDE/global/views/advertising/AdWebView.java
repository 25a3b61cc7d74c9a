/*
 * A WebView that shows one advertisement, either from stored HTML or from a URL, and zooms it so
 * that fixed-size ad content fits the space it is given. The content size in pixels, set by the
 * constructor or by setters, is compared with a target view size, or with the display size while
 * no target is known, to derive the initial zoom percentage. onSizeChanged then recomputes that
 * percentage from the real view size. The WebViewClient reports finished pages to an optional load
 * listener and hands http and https link clicks to an external app through the main activity. The
 * best-size helpers let a container size the view so the content's aspect ratio is kept.
 */
package de.galveno.FussballDE.global.views.advertising;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.Toast;

import com.android.volley.toolbox.StringRequest;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.FussballDE.ui.UiUtil;

import unnamed.ColorIds;
import unnamed.ErrorType;
import unnamed.NetworkRequester;
import unnamed.ObjectWrapper;
import unnamed.ResponseCallback;
import unnamed.StringIds;
import unnamed.ToastUtils;

public class AdWebView extends WebView {
    /**
     * Marks a size that is not known yet. A target size with this value makes the scale fall back
     * to the display size.
     */
    public static final float NOT_SET = -1;
    /**
     * Ad content sizes in pixels: 320 by 50 for content ads and 320 by 250 for medium rectangles.
     */
    public static final int CONTENT_AD_CONTENT_HEIGHT_PX = 50;
    public static final int CONTENT_AD_CONTENT_WIDTH_PX = 320;
    public static final int MED_RECT_AD_CONTENT_HEIGHT_PX = 250;
    public static final int MED_RECT_AD_CONTENT_WIDTH_PX = 320;
    public static final String LOGTAG = AdWebView.class.getName();
    private float contentWidthPx = NOT_SET;
    private float contentHeightPx = NOT_SET;
    private String advertisingHtml;
    private String adTargetUrl;
    private float viewTargetWidthPx = NOT_SET;
    private float viewTargetHeightPx = NOT_SET;
    private AdViewWrapper.OnLoadListener onLoadListener;
    private String adUrl;
    /**
     * When true, onSizeChanged keeps the previous targets and scale.
     */
    private boolean ignoreSizeChanges = false;

    /**
     * The XML constructors do not call init, so views inflated this way get no zoom settings, no
     * JavaScript and no link-handling client.
     */
    public AdWebView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public AdWebView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public AdWebView(final Context context) {
        super(context);
        init(context);
    }

    public AdWebView(final Context context, final int contentWidthPx, final int contentHeightPx, final String adUrl) {
        // The WebView itself is built on the application context, while init still reads resources
        // and the display from the given context.
        super(context.getApplicationContext());
        this.contentWidthPx = contentWidthPx;
        this.contentHeightPx = contentHeightPx;
        this.adUrl = adUrl;
        init(context);
    }

    private int getScale(final Context context) {
        // The smaller percentage wins, so the content fits in both directions. E.g. 320x50 content
        // in a 1080x300 view gives 337 by width and 600 by height, so the scale is 337.
        return Math.min(getScaleFactorBasedOnHeight(context), getScaleFactorBasedOnWidth(context));
    }

    private int getScaleFactorBasedOnHeight(final Context context) {
        float viewTargetHeightPxTmp = viewTargetHeightPx;
        // Without a target height, the whole display height is used.
        if (viewTargetHeightPxTmp == NOT_SET) {
            final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            final Display display = wm.getDefaultDisplay();
            // Display height in pixels
            @SuppressWarnings("deprecation") final
            float displayHeightPx = display.getHeight();

            viewTargetHeightPxTmp = displayHeightPx;
        }

        final Double webViewHeightPx = new Double(viewTargetHeightPxTmp);
        final Double webViewContentHeightPx = new Double(contentHeightPx);

        // Percentage of view to content height, truncated by intValue. E.g. a 600 px view over 250
        // px content gives 240.
        Double webViewHeightWebContentRatio = (webViewHeightPx / webViewContentHeightPx) * 100;

        return webViewHeightWebContentRatio.intValue();
    }

    private int getScaleFactorBasedOnWidth(final Context context) {
        float viewTargetWidthPxTmp = viewTargetWidthPx;
        if (viewTargetWidthPxTmp == NOT_SET) {
            final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            final Display display = wm.getDefaultDisplay();
            // Display width in pixels
            @SuppressWarnings("deprecation") final
            float displayWidthPx = display.getWidth();

            viewTargetWidthPxTmp = displayWidthPx;
        }

        final Double webViewWidthPx = new Double(viewTargetWidthPxTmp);
        final Double webViewContentWidthPx = new Double(contentWidthPx);

        // Same as the height ratio, e.g. a 1080 px view over 320 px content gives 337.5, truncated
        // to 337.
        Double webViewWidthWebContentRatio = (webViewWidthPx / webViewContentWidthPx) * 100;

        return webViewWidthWebContentRatio.intValue();
    }

    /**
     * Oeffnet die AdTargetUrl im System-Browser
     */
    private void openAdTargetUrlInSystemBrowser() {
        // Starts a VIEW intent for the stored target URL from the main activity, so another app
        // shows it.
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(adTargetUrl));
        MainActivity.instance.startActivity(intent);
    }

    private void openAdUrlIfAccessable() {
        // URLs starting with "file" load directly in the WebView. All others are fetched as text
        // through the request queue and shown with loadDataWithBaseURL.
        if (adUrl.startsWith("file")) {
            loadUrl(adUrl);
        } else {
            // The request queue and the context both come from the main activity's application
            // context.
            final NetworkRequester networkRequester = NetworkRequester.getInstance(MainActivity.instance.getApplicationContext());

            final Context context = MainActivity.instance.getApplicationContext();
            final String url = adUrl;
            ResponseHandler responseHandler = new ResponseHandler() {
                @Override
                public void error() {
                    // On failure the view hides itself and informs the listener. Success does not
                    // notify the listener directly; onPageFinished does that once the HTML has
                    // rendered.
                    setVisibility(View.GONE);
                    if (onLoadListener != null) {
                        onLoadListener.onLoadingFailed();
                    }
                }

                @Override
                public void success(Object o) {
                    // The fetched text is rendered as UTF-8 HTML with a null base URL, so the page
                    // has no origin of its own.
                    loadDataWithBaseURL(null, o.toString(), "text/html", "UTF-8", null);

                }

            };

            if (context == null) {
                responseHandler.error();
            } else {
                final boolean networkAvabilable = NetworkRequester.isNetworkAvailable(context);

                if (!networkAvabilable) {
                    // When offline, the main activity's connection error view is shown before the
                    // failure is reported.
                    MainActivity.instance.connectionErrorView.showError(ErrorType.WEBCALL_ERROR, new ObjectWrapper(MainActivity.instance, 7), true, null, null);
                    responseHandler.error();
                } else if (networkAvabilable) {
                    // Volley errors go through the same error path as the offline case.
                    final StringRequest jsObjRequest = new StringRequest(url, new ResponseCallback(responseHandler), error -> responseHandler.error());
                    networkRequester.requestQueue.add(jsObjRequest);
                } else {
                    ToastUtils.showToast(context, Toast.LENGTH_SHORT, context.getString(StringIds.noconnetion));
                    responseHandler.error();
                }
            }
        }
    }

    /**
     * Wiederholt den letzten Ladevorgang
     */
    @SuppressWarnings("unused")
    public void forceReload() {
        // Stored HTML takes precedence over the URL. A URL that is blank after trimming is not
        // loaded at all.
        if (advertisingHtml != null) {
            loadDataWithBaseURL(null, advertisingHtml, "text/html", "UTF-8", null);
        } else if (adUrl != null && !"".equals(adUrl.trim())) {
            openAdUrlIfAccessable();
        }

    }

    public String getAdTargetUrl() {
        return adTargetUrl;
    }

    public String getAdUrl() {
        return adUrl;
    }

    /**
     * @return Liefert das Html, das zur Darstellung der Werbung geladen wird
     */
    @SuppressWarnings("unused")
    public String getAdvertisingHtml() {
        return advertisingHtml;
    }

    /**
     * @param availableWidth Verfuegbare Breite in Pixel.
     * @return Ermittelt, welche Höhe, bei dieser Breite, fuer ein optimales Erlebnis sorgt
     */
    @SuppressWarnings("unused")
    public int getBestHeightForContent(int availableWidth) {
        int resultTmp = 0;

        // The height keeps the content's aspect ratio and is capped by a known target height. E.g.
        // width 1080 with 320x50 content gives 168.75, rounded up to 169; with a target height of
        // 150 the result is 150.
        if (viewTargetHeightPx != NOT_SET) {
            final double webContentHeightWidthRatio = new Double(contentHeightPx) / new Double(contentWidthPx);
            final double maxHeight = new Double(availableWidth) * webContentHeightWidthRatio;
            availableWidth = (int) Math.ceil(Math.min(viewTargetHeightPx, maxHeight));
        } else {
            final double webContentHeightWidthRatio = new Double(contentHeightPx) / new Double(contentWidthPx);
            availableWidth = (int) Math.ceil(new Double(availableWidth) * webContentHeightWidthRatio);
        }

        resultTmp = availableWidth;
        return resultTmp;
    }

    /**
     * @param availableHeight Verfuegbare Höhe in Pixel.
     * @return Ermittelt, welche Breite, bei dieser Höhe, fuer ein optimales Erlebnis sorgt
     */
    @SuppressWarnings("unused")
    public int getBestWidthForContent(int availableHeight) {
        // The mirror of the height calculation: a height of 250 with 320x250 content gives 320,
        // capped by a known target width.
        if (viewTargetWidthPx != NOT_SET) {
            final double webContentWidthHeightRatio = new Double(contentWidthPx) / new Double(contentHeightPx);
            final double maxWidth = new Double(availableHeight) * webContentWidthHeightRatio;
            availableHeight = (int) Math.ceil(Math.min(viewTargetWidthPx, maxWidth));
        } else {
            final double webContentWidthHeightRatio = new Double(contentWidthPx) / new Double(contentHeightPx);
            availableHeight = (int) Math.ceil(new Double(availableHeight) * webContentWidthHeightRatio);
        }
        return availableHeight;
    }

    public float getContentHeightPx() {
        return contentHeightPx;
    }

    public float getContentWidthPx() {
        return contentWidthPx;
    }

    /**
     * @return Liefert die Zielhöhe der View in Pixel.
     */
    public float getViewTargetHeightPx() {
        return viewTargetHeightPx;
    }

    public float getViewTargetWidthPx() {
        return viewTargetWidthPx;
    }

    public void init(final Context context) {
        setBackgroundColor(context.getResources().getColor(ColorIds.table_back));
        getSettings().setSupportZoom(true);
        getSettings().setBuiltInZoomControls(false);
        // File access is allowed so file URLs can load, but file pages may not read other file
        // URLs. JavaScript is enabled for the ad markup.
        getSettings().setAllowFileAccess(true);
        getSettings().setAllowFileAccessFromFileURLs(false);
        getSettings().setJavaScriptEnabled(true);

        setScrollbarFadingEnabled(true);
        // When called from a constructor the targets are still NOT_SET, so this first scale is
        // based on the display size.
        int scale = getScale(context);

        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(final WebView view, final String url) {
                // Visibility is restored here because the fetch error path sets the view to GONE.
                setVisibility(View.VISIBLE);
                if (onLoadListener != null) {
                    onLoadListener.onLoadingFinished();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                // URLs containing either marker are left to the WebView to load in place.
                if (url.contains("co=")) {
                    return false;
                }

                if (url.contains("1x1.gif")) {
                    return false;
                }

                try {
                    final Uri parse = Uri.parse(url);

                    // Protokoll der geladenen URL
                    final String scheme = parse.getScheme();

                    // A missing or non-web scheme, or a URL that fails to parse, stays inside the
                    // WebView. http and https links open in an external app, and returning true
                    // stops the WebView from navigating.
                    if (scheme == null || !(scheme.equals("http") || scheme.equals("https"))) {
                        return false;
                    } else {
                        final Intent intent = new Intent(Intent.ACTION_VIEW, parse);
                        MainActivity.instance.startActivity(intent);
                        return true;
                    }

                } catch (final Exception e) {
                    return false;
                }
            }
        });

        setInitialScale(scale);

    }

    public boolean isIgnoreSizeChanges() {
        return ignoreSizeChanges;
    }

    @Override
    public void onSizeChanged(final int w, final int h, final int ow, final int oh) {
        super.onSizeChanged(w, h, ow, oh);

        // While size changes are ignored, the targets and the scale keep their last values.
        if (ignoreSizeChanges) {
            return;
        }

        // The real view size becomes the target, so the scale follows the view and later best-size
        // calls are capped by it.
        viewTargetHeightPx = h;
        viewTargetWidthPx = w;
        final int newScale = getScale(MainActivity.instance);
        setInitialScale(newScale);

    }

    public void setAdTargetUrl(final String adTargetUrl) {
        this.adTargetUrl = adTargetUrl;

    }

    public void setAdUrl(final String adUrl) {
        this.adUrl = adUrl;

    }

    /**
     * @param advertisingHtml Html, das zur Darstellung der Werbung geladen wird
     */
    @SuppressWarnings("unused")
    public void setAdvertisingHtml(final String advertisingHtml) {
        this.advertisingHtml = advertisingHtml;

    }

    public void setContentHeightPx(final float contentHeightPx) {
        this.contentHeightPx = contentHeightPx;
    }

    public void setContentWidthPx(final float contentWidthPx) {
        this.contentWidthPx = contentWidthPx;
    }

    public void setIgnoreSizeChanges(final boolean ignoreSizeChanges) {
        this.ignoreSizeChanges = ignoreSizeChanges;
    }

    public void setOnLoadListener(final AdViewWrapper.OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    /**
     * @param targetHeightDp Zielhöhe der WebView in dp.
     */
    @SuppressWarnings("unused")
    public void setViewTargetHeightDp(final float targetHeightDp, final Context context) {
        // The dp value is truncated to int before conversion, e.g. 50.7 dp is converted as 50 dp.
        this.viewTargetHeightPx = UiUtil.dpToPx((int) targetHeightDp, context);
    }

    /**
     * @param targetHeightPx Zielhöhe der WebView in Pixel.
     */
    @SuppressWarnings("unused")
    public void setViewTargetHeightPx(final float targetHeightPx) {
        this.viewTargetHeightPx = targetHeightPx;
    }

    @SuppressWarnings("unused")
    public void setViewTargetWidthDp(final float targetWidthDp, final Context context) {
        this.viewTargetWidthPx = UiUtil.dpToPx((int) targetWidthDp, context);
    }

    public void setViewTargetWidthPx(final float targetWidthPx) {
        this.viewTargetWidthPx = targetWidthPx;
    }

    @SuppressWarnings("unused")
    public void setWidthToScreenWidth(final Context context) {
        // -1 is the value of MATCH_PARENT in Android layout params.
        final int matchParentWidth = -1;
        final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final Display display = wm.getDefaultDisplay();
        @SuppressWarnings("deprecation") final
        float displayWidthInPx = display.getWidth();

        final int bestHeight = getBestHeightForContent((int) displayWidthInPx);

        // AbsListView params fit a view placed in a list. The width matches the parent, and the
        // height follows the content ratio at display width.
        this.setLayoutParams(new AbsListView.LayoutParams(matchParentWidth, bestHeight));
    }
}

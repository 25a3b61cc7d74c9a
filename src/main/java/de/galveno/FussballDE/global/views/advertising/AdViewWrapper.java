/*
 * Hosts one advertisement view inside a frame and manages its lifecycle against a per-location
 * AdFactory. A caller sets the location and optional tags, then calls init, which hides the frame
 * unless the location is booked and asks the factory for an ad view asynchronously. When that view
 * arrives it is sized against the display width, hidden, wired to a load listener that shows it on
 * success, initialised by the factory and added as the only child. The first draw triggers
 * forceReload when auto-loading is on, and destroy hands the child back to the factory once. A
 * static counter shared by all wrappers goes up in init and down in the first destroy call.
 */
package de.galveno.FussballDE.global.views.advertising;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import de.galveno.FussballDE.MainActivity;

import java.security.InvalidParameterException;
import java.util.Map;

import unnamed.ColorIds;

public class AdViewWrapper extends FrameLayout {

    public static final int NO_ERROR_CODE = 0;

    private static final boolean DISPLAY_DEBUG_LOCATION_TEXT = false;
    private static final String LOGTAG = AdViewWrapper.class.getName();
    /**
     * Shared by every instance. Incremented by each init call and decremented by the first destroy
     * call of a wrapper; getIndent turns it into that many dashes.
     */
    private static int notDestroyedCount = 0;
    /**
     * Set only by the boolean constructor, and the context-only constructor passes false. Decides
     * whether the child is shown before its content has finished loading.
     */
    private boolean isVisibleWhileLoading;

    protected AdLocation adLocation;
    protected View childAdView;
    protected Map<String, String> adTags;
    /**
     * When true, the first onDraw calls forceReload. That reload only acts once init has delivered
     * and attached a child view.
     */
    protected boolean autoLoadOnfirstDraw = true;
    protected boolean isDrawnAtLeastOnce = false;
    protected OnLoadListener onLoadListener;

    /**
     * Becomes true only after the factory delivered a view and it was initialised and added as
     * child. forceReload does nothing until then.
     */
    protected boolean isInnitialised = false;

    protected boolean animate = true;

    private TextView locationLabel;
    private boolean isDestroyed = false;

    @SuppressWarnings("unused")
    public AdViewWrapper(final android.content.Context context, final AttributeSet attrs) {
        super(context, attrs);

        setBackgroundColor(context.getResources().getColor(ColorIds.table_back));
        // A FrameLayout normally skips its own drawing, so without this onDraw would not run and
        // onFirstDraw would never fire. Every constructor sets this, the background and the 2 px
        // vertical padding.
        setWillNotDraw(false);

        setPadding(0, 2, 0, 2);

    }

    public AdViewWrapper(final Context context) {
        // Delegates with isVisibleWhileLoading false, so the child stays hidden until its content
        // finishes loading.
        this(context, false);

        setWillNotDraw(false);

        setPadding(0, 2, 0, 2);
    }

    public AdViewWrapper(final android.content.Context context, final boolean isVisibleWhileLoading) {
        super(context);

        this.isVisibleWhileLoading = isVisibleWhileLoading;

        setBackgroundColor(context.getResources().getColor(ColorIds.table_back));
        setWillNotDraw(false);

        setPadding(0, 2, 0, 2);
    }

    /**
     * Returns one dash per counted wrapper, e.g. three wrappers initialised and not yet destroyed
     * give "---".
     */
    private static String getIndent() {
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < notDestroyedCount; i++) {
            sb.append("-");
        }
        return sb.toString();
    }

    /**
     * Versteckt die View, falls die Position nicht gebucht ist.
     */
    private void hideIfNotBooked() {
        // The frame's own visibility follows the booking state on every initInternal call, so a
        // location that is booked later is shown again on the next call.
        if (!AdFactoryProvider.isBooked(adLocation)) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);

    }

    private void onFirstDraw() {
        isDrawnAtLeastOnce = true;
        if (autoLoadOnfirstDraw) {
            forceReload();
        }
    }

    /**
     * Gibt die Anzeige an die Factory zurueck und verwirft den internen Zustand.
     */
    @SuppressWarnings("unused")
    public void destroy() {
        // Children are removed on every call, even repeated ones. The counter update, the recycle
        // call and the reset of the child happen only on the first call.
        this.removeAllViews();

        if (isDestroyed) {
            return;
        }
        notDestroyedCount--;
        final AdFactory mAdFactory = AdFactory.getInstance(adLocation);

        // Hands the child back to the factory of the same location before the reference is
        // dropped.
        mAdFactory.recycle(childAdView, adLocation);

        isDestroyed = true;

        childAdView = null;
    }

    /**
     * Lädt die Anzeige neu, sofern sie bereits initialisiert ist.
     */
    @SuppressWarnings("unused")
    public void forceReload() {
        if (!isInnitialised) {
            return;
        }

        // Also covers a factory that delivered a null view, which leaves childAdView null.
        if (childAdView == null) {
            return;
        }

        try {
            final AdFactory mAdFactory = AdFactory.getInstance(adLocation);

            mAdFactory.forceReloadIntern(childAdView, adLocation, adTags);
        } catch (InvalidParameterException ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * @return Liefert den Lokalisierungscode dieser View
     */
    public AdLocation getAdLocation() {
        return adLocation;
    }

    @SuppressWarnings("unused")
    public View getChildAdView() {
        return childAdView;
    }

    /**
     * Zaehlt die View als aktiv und initialisiert die Anzeige.
     */
    @SuppressWarnings("unused")
    public void init() {

        // Counted here and uncounted in destroy. initInternal can be called on its own to request
        // a new ad without changing the counter.
        notDestroyedCount++;

        initInternal();
    }

    @SuppressWarnings("unused")
    public void initInternal() {
        hideIfNotBooked();
        // hideIfNotBooked has already run, so without a location the visibility is still updated
        // but no ad is requested.
        if (adLocation == null) {
            return;
        }

        final AdFactory adFactory = AdFactory.getInstance(adLocation);

        adFactory.getAdIntern(adLocation, adTags, new OnAdViewLoadedCallback() {
            @Override
            public void onAdViewLoaded(final View adView) {
                // The wrapper may have been destroyed while the request was pending. A late view
                // is then recycled instead of attached.
                if (isDestroyed) {
                    if (adView != null) {
                        adFactory.recycle(adView, adLocation);
                    }
                    return;
                }
                childAdView = adView;

                if (adView == null) {
                    return;
                }

                // The available width is the whole display width, read through the main activity's
                // window manager, not this frame's measured width.
                final WindowManager wm = (WindowManager) MainActivity.instance.getSystemService(Context.WINDOW_SERVICE);
                final Display display = wm.getDefaultDisplay();

                // Display width in pixels
                @SuppressWarnings("deprecation") final float displayWidthDp = display.getWidth();

                final int maxWidthPx = (int) displayWidthDp;

                // Height is asked for the full width, then width for that height. E.g. on a 1080
                // px display, a factory answering 168 px height and 1200 px width exceeds 1080, so
                // the width is clamped to 1080.
                int preferedHeightPx = AdFactory.getInstance(adLocation).getPreferedHeightPxIntern(childAdView, maxWidthPx, adLocation);
                int preferedWidthPx = AdFactory.getInstance(adLocation).getPreferedWidthPxIntern(childAdView, preferedHeightPx, adLocation);
                if (preferedWidthPx > maxWidthPx) {
                    preferedHeightPx = AdFactory.getInstance(adLocation).getPreferedHeightPxIntern(childAdView, maxWidthPx, adLocation);
                    preferedWidthPx = (int) displayWidthDp;
                }
                final FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(preferedWidthPx, preferedHeightPx);
                lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;

                childAdView.setLayoutParams(lp);
                // The child starts hidden. Only setAdVisible below or the load listener make it
                // visible.
                childAdView.setVisibility(GONE);
                try {
                    // Shows the child right away only when the wrapper was built as
                    // visible-while-loading. Otherwise it waits for onLoadingFinished.
                    setAdVisible(isVisibleWhileLoading(AdViewWrapper.this));
                    adFactory.setOnLoadListener(childAdView, adLocation, new OnLoadListener() {
                        @Override
                        public void onLoadingFailed() {
                            setAdVisible(false);

                            if (onLoadListener != null) {
                                onLoadListener.onLoadingFailed();
                            }
                        }

                        @Override
                        public void onLoadingFinished() {
                            final AdFactory currentAdFactory = AdFactory.getInstance(adLocation);
                            // For these two factory types the size is recomputed after loading,
                            // written into the same LayoutParams object that is already set on the
                            // child.
                            if (currentAdFactory instanceof TraffectiveAdFactoryFlavored || currentAdFactory instanceof GoogleAdFactoryFlavored) {
                                lp.height = currentAdFactory.getPreferedHeightPxIntern(childAdView, maxWidthPx, adLocation);
                                lp.width = currentAdFactory.getPreferedWidthPxIntern(childAdView, lp.height, adLocation);
                            }
                            setAdVisible(true);

                            if (onLoadListener != null) {
                                onLoadListener.onLoadingFinished();
                            }
                        }
                    });
                    // The listener is registered before initAdIntern, so callbacks fired during
                    // initialisation already find it in place.
                    adFactory.initAdIntern(childAdView, adLocation, adTags);

                    setVerticalScrollBarEnabled(false);
                    addView(childAdView);

                    displayLocationInDebugMode();
                    // Set last, so forceReload stays a no-op if initAdIntern or the listener
                    // registration threw.
                    isInnitialised = true;
                } catch (InvalidParameterException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdViewLoadingFailed() {
                // Hides any current child and reports the failure to the optional listener.
                setAdVisible(false);

                if (onLoadListener != null) {
                    onLoadListener.onLoadingFailed();
                }
            }
        });

    }

    /**
     * @return Liefert das Flag, ob Animationen erlaubt sind.
     */
    @SuppressWarnings("unused")
    public boolean isAnimate() {
        return animate;
    }

    @SuppressWarnings("unused")
    public boolean isDestroyed() {
        return isDestroyed;
    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // Only the first draw triggers the auto-load, because onFirstDraw sets the flag before
        // reloading.
        if (!isDrawnAtLeastOnce) {
            onFirstDraw();
        }
    }

    private void displayLocationInDebugMode() {
        // Keine Debug-Anzeige der Position
    }

    /**
     * Setzt den Lokalisierungscode dieser View
     */
    public void setAdLocation(final AdLocation adLocation) {
        // Must be set before init, because initInternal returns without requesting an ad when the
        // location is null.
        this.adLocation = adLocation;

        displayLocationInDebugMode();
    }

    /**
     * @param adTags Liste von Tags die den Inhalt der Werbenanzeige beeinflussen.
     */
    @SuppressWarnings("unused")
    public void setAdTags(final Map<String, String> adTags) {
        // Kept as given and passed to the factory on the initial load and on each reload.
        this.adTags = adTags;
    }

    @SuppressWarnings("unused")
    public void setAdVisible(final boolean visible) {
        // Does nothing before a child exists. The frame's own visibility is handled separately by
        // hideIfNotBooked.
        if (childAdView == null) {
            return;
        }

        if (visible) {
            childAdView.setVisibility(View.VISIBLE);
        } else {
            childAdView.setVisibility(GONE);
        }
    }

    /**
     * @param animate Flag, ob Animationen erlaubt sind
     */
    public void setAnimate(final boolean animate) {
        this.animate = animate;
    }

    /**
     * @param autoLoadOnfirstDraw Optional: Flag, ob Inhalte beim direkten rendern geladen werden sollen
     */
    @SuppressWarnings("unused")
    public void setAutoLoadOnfirstDraw(final boolean autoLoadOnfirstDraw) {
        this.autoLoadOnfirstDraw = autoLoadOnfirstDraw;
    }

    /**
     * @param onLoadListener Optionales Callback das über Status unterrichtet
     */
    @SuppressWarnings("unused")
    public void setOnLoadListener(final OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    private static boolean isVisibleWhileLoading(final AdViewWrapper adViewWrapper) {
        return adViewWrapper.isVisibleWhileLoading;
    }

    /**
     * Tells the wrapper's owner how loading ended. Failure is reported both when the factory
     * delivers no view and when the delivered child fails to load.
     */
    public interface OnLoadListener {
        @SuppressWarnings("unused")
        void onLoadingFailed();

        void onLoadingFinished();
    }
}

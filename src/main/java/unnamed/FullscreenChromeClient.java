/*
 * Swaps a page's WebView for a fullscreen custom view, such as page video, and back again, inside
 * the WebViewFragment's layout. onShowCustomView hides the WebView, adds the view to the
 * fragment's container, stores the callback and allows sensor rotation; onHideCustomView reverses
 * each step and returns to portrait. The customView field is the state the two share: non-null
 * means a custom view is on screen, so a second show request is refused and hide acts only once.
 */
package unnamed;

import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

public final class FullscreenChromeClient extends WebChromeClient {
    public FullscreenChromeClient(WebViewFragment j) {
        this.fragment = j;
    }

    @Override
    public final void onHideCustomView() {
        super.onHideCustomView();
        // Hide does nothing unless a view is shown, so repeated calls have no effect.
        if (this.customView != null) {
            WebViewFragment webViewFragment = this.fragment;
            StageHeaderBinding stageHeaderBinding = webViewFragment.binding;
            // Visibility 0 is VISIBLE and 8 is GONE: the WebView comes back and the container is
            // hidden; each binding read is null-checked separately.
            if (stageHeaderBinding != null) {
                ((WebView) stageHeaderBinding.webView).setVisibility(0);
            }
            StageHeaderBinding stageHeaderBinding2 = webViewFragment.binding;
            if (stageHeaderBinding2 != null) {
                ((FrameLayout) stageHeaderBinding2.customViewContainer).setVisibility(8);
            }
            View view = this.customView;
            if (view != null) {
                view.setVisibility(8);
            }
            StageHeaderBinding stageHeaderBinding3 = webViewFragment.binding;
            if (stageHeaderBinding3 != null) {
                ((FrameLayout) stageHeaderBinding3.customViewContainer).removeView(this.customView);
            }
            WebChromeClient.CustomViewCallback customViewCallback = this.customViewCallback;
            if (customViewCallback != null) {
                // The WebView is told the custom view is hidden only after the view has been
                // removed from the container.
                customViewCallback.onCustomViewHidden();
            }
            this.customView = null;
            // 1 requests portrait, and the orientation listener is disabled to match.
            webViewFragment.getActivity().setRequestedOrientation(1);
            OrientationEventListener orientationEventListener = webViewFragment.orientationListener;
            if (orientationEventListener != null) {
                orientationEventListener.disable();
            }
        }
    }

    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(customViewCallback, "callback");
        // A second view that arrives while one is showing is refused at once by telling its
        // callback it is hidden.
        if (this.customView != null) {
            customViewCallback.onCustomViewHidden();
            return;
        }
        this.customView = view;
        WebViewFragment webViewFragment = this.fragment;
        StageHeaderBinding stageHeaderBinding = webViewFragment.binding;
        if (stageHeaderBinding != null) {
            ((WebView) stageHeaderBinding.webView).setVisibility(8);
        }
        StageHeaderBinding stageHeaderBinding2 = webViewFragment.binding;
        if (stageHeaderBinding2 != null) {
            ((FrameLayout) stageHeaderBinding2.customViewContainer).setVisibility(0);
        }
        StageHeaderBinding stageHeaderBinding3 = webViewFragment.binding;
        if (stageHeaderBinding3 != null) {
            ((FrameLayout) stageHeaderBinding3.customViewContainer).addView(view);
        }
        // Gravity 17 is CENTER; it is applied only when the view's params are FrameLayout params,
        // as a view added to the container normally has.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        FrameLayout.LayoutParams layoutParams2 = layoutParams instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) layoutParams : null;
        if (layoutParams2 != null) {
            layoutParams2.gravity = 17;
        }
        view.setLayoutParams(layoutParams);
        this.customViewCallback = customViewCallback;
        // 10 requests full-sensor orientation, so the activity can rotate while the view is
        // fullscreen; the orientation listener is enabled alongside.
        webViewFragment.getActivity().setRequestedOrientation(10);
        OrientationEventListener orientationEventListener = webViewFragment.orientationListener;
        if (orientationEventListener != null) {
            orientationEventListener.enable();
        }
    }

    public final WebViewFragment fragment;
    public WebChromeClient.CustomViewCallback customViewCallback;

    /**
     * Non-null exactly while a custom view is shown; cleared at the end of onHideCustomView.
     */
    public View customView;
}

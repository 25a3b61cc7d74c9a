/*
 * A WebView built on the application context instead of the context it is given. The
 * scroll-callback setter stores nothing and the getter always returns null. The setScrollY and
 * onScrollChanged overrides only call the WebView behaviour.
 */
package de.galveno.FussballDE.ui.match;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import unnamed.ScrollChangedCallback;

public class ObservableWebView extends WebView {

    public ObservableWebView(Context context, AttributeSet attrs) {
        // Because getApplicationContext is passed on, the view keeps no reference to the activity
        // context it was inflated with.
        super(context.getApplicationContext(), attrs);
    }

    public ObservableWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context.getApplicationContext(), attrs, defStyle);
    }

    public void setOnScrollChangedCallback(final ScrollChangedCallback onScrollChangedCallback) {
    }

    @Override
    public void setScrollY(int y) {
        super.setScrollY(y);
    }

    public ScrollChangedCallback getOnScrollChangedCallback() {
        return null;
    }

    @Override
    public final void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
    }

}

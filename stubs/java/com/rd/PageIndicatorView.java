// Stand-in for the PageIndicatorView UI library (the dots under a pager), which no registry this
// build reaches serves. The app only finds it in its layout and fades it; a plain view that draws
// no dots.
package com.rd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {
    public PageIndicatorView(Context context) {
        super(context);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

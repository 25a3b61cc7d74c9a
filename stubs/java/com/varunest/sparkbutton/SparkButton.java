// Stand-in for the SparkButton UI library (a toggle button with a burst animation), which no
// registry this build reaches serves. A plain checkable frame with an image: a click flips the
// state and tells the listener; no animation.
package com.varunest.sparkbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class SparkButton extends FrameLayout implements View.OnClickListener {
    private final ImageView image;
    private boolean checked;
    private SparkEventListener listener;

    public SparkButton(Context context) {
        this(context, null);
    }

    public SparkButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        image = new ImageView(context);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(this);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        image.setActivated(checked);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setEventListener(SparkEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        setChecked(!checked);
        if (listener != null) {
            listener.onEvent(image, checked);
        }
    }
}

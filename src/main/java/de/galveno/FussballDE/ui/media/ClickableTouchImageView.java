/*
 * A TouchImageView that routes click handling through a touch listener instead of the standard
 * click mechanism.
 */
package de.galveno.FussballDE.ui.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ortiz.touch.TouchImageView;

import unnamed.TouchClickDetector;

public class ClickableTouchImageView extends TouchImageView {
    public static final int CLICK_MODE = 0;
    public View.OnClickListener clickListener;


    public ClickableTouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickableTouchImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // The listener is only stored, and super.setOnClickListener is not called. A new
        // TouchClickDetector on this view becomes the touch listener and replaces any touch
        // listener set earlier.
        clickListener = listener;
        setOnTouchListener(new TouchClickDetector(this));
    }
}

/*
 * Plays a frame animation as the view's background, starting it as soon as the view is
 * constructed.
 */
package de.galveno.egmmobil.lib.ui.views;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.EventIconRes;

public class DFBProgress extends ImageView {

    public DFBProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
	
    public DFBProgress(Context context, AttributeSet attrs, int defStyle) {
    	super(context, attrs, defStyle);

    	// The cast below needs this resource to inflate as an AnimationDrawable, or it throws
    	// ClassCastException.
    	setBackgroundResource(EventIconRes.communicating_progress);
    	// Get the background, which has been compiled to an AnimationDrawable object.
    	AnimationDrawable frameAnimation = (AnimationDrawable) getBackground();

    	// Start the animation.
    	frameAnimation.start();
    }
    
}

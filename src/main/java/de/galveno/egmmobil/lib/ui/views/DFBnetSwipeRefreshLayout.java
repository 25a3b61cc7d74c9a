/*
 * Swipe-to-refresh layout whose spinner alternates between two app colors, set in its only
 * constructor.
 */
package de.galveno.egmmobil.lib.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import unnamed.ColorRes;

public class DFBnetSwipeRefreshLayout extends SwipeRefreshLayout {

	public DFBnetSwipeRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setColorSchemeResources(ColorRes.loading_indicator, ColorRes.dark_grey);
	}
	
	
}

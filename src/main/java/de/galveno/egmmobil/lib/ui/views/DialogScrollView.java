/*
 * Limits the scroll view's height the same way as DialogLinearLayout: screen height minus the
 * dialog title, visible buttons and an 80 dp frame. The limit is passed as an AT_MOST spec, so the
 * content scrolls once it is taller.
 */
package de.galveno.egmmobil.lib.ui.views;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import unnamed.IdRes;
import unnamed.StringUtils;

public class DialogScrollView extends NestedScrollView {

    public DialogScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DialogScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		View root = getRootView();
        Context context = getContext();
        
    	View title = (LinearLayout) root.findViewById(IdRes.dialog_group_title);
        // Read from the last layout, so it is 0 before the title is laid out; both group ids must
        // resolve to LinearLayouts in the root view.
        int titleHeight = title.getHeight();
        
        View buttons = (LinearLayout) root.findViewById(IdRes.dialog_group_buttons);
        int buttonHeight = 0;
    	// INVISIBLE buttons still count; only GONE removes their height.
    	if (buttons.getVisibility() != GONE) {
    		buttonHeight = buttons.getHeight();
    	}
        
    	// Read from the display on each measure and kept in StringUtils.screenHeight, which the
    	// dialog layout shares.
    	int screenHeight = StringUtils.screenHeight;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // The shared value is written only when it differs. The local value always ends equal to
        // the display height, so the limit matches DialogLinearLayout's.
        if (screenHeight != size.y) {
            screenHeight = size.y;
            StringUtils.screenHeight = screenHeight;
        }
        
        int dialogFrameHeight = StringUtils.dpToPx(80, getContext());

        // Example: a 1280 px screen, a 100 px title, hidden buttons and 80 dp at 2x (160 px) give
        // a limit of 1020 px.
        int maxHeight = screenHeight - titleHeight - buttonHeight - dialogFrameHeight;
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
	
}

package de.galveno.FussballDE.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import unnamed.ColorIds;
import unnamed.ViewIds;

/**
 * The row of tabs over a paged screen. Each tab is a text (button) with an indicator line
 * (button_indi) under it; the selected tab shows its line and the selected text colour. pager is
 * the pager the tabs switch, when one is connected.
 */
public class TabBar extends LinearLayout {
    public ViewPager pager;

    public TabBar(Context context) {
        super(context);
    }

    public TabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void selectTab(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            View indicator = tab.findViewById(ViewIds.button_indi);
            if (indicator != null) {
                indicator.setVisibility(i == index ? View.VISIBLE : View.INVISIBLE);
            }
            View text = tab.findViewById(ViewIds.button);
            if (text instanceof TextView) {
                ((TextView) text).setTextColor(getResources().getColor(i == index ? ColorIds.tabbar_text_color_selected : ColorIds.tabbar_text_color_unselected));
            }
        }
    }
}

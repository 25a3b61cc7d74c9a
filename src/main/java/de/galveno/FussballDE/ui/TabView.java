package de.galveno.FussballDE.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.ColorIds;

/**
 * One tab of a tab row, standing on its own: its text, in the selected or unselected tab colour.
 */
public class TabView extends TextView {

    public TabView(Context context) {
        super(context);
    }

    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setTextColor(getResources().getColor(selected ? ColorIds.tabbar_text_color_selected : ColorIds.tabbar_text_color_unselected));
    }
}

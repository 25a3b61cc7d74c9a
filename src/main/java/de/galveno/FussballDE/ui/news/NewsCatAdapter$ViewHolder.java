/*
 * Holds a news category row's name text and selection icon, which ButterKnife fills through the
 * matching injector.
 */
package de.galveno.FussballDE.ui.news;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

public class NewsCatAdapter$ViewHolder {
    @InjectView(2131363296)
    public TextView name;
    @InjectView(2131363656)
    public ImageView selectedIcon;
}

/*
 * Finds the category row's name TextView and selected-icon ImageView by id through ButterKnife's
 * Finder, then casts and assigns them to the holder. reset nulls both so the holder drops the
 * row's views.
 */
package de.galveno.FussballDE.ui.news;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class NewsCatAdapter$ViewHolder$$ViewInjector<T extends NewsCatAdapter$ViewHolder> implements ButterKnife.Injector<T> {
   @Override
   public void inject(ButterKnife.Finder finder, T holder, Object source) {
      holder.name = (TextView)finder.castView(finder.findRequiredView(source, 2131363296, "field 'name'"), 2131363296, "field 'name'");
      holder.selectedIcon = (ImageView)finder.castView(finder.findRequiredView(source, 2131363656, "field 'selectedIcon'"), 2131363656, "field 'selectedIcon'");
   }

   @Override
   public void reset(T holder) {
      holder.name = null;
      holder.selectedIcon = null;
   }
}

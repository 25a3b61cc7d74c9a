/*
 * Binds the header holder's title TextView from the inflated item view through ButterKnife's
 * Finder, and clears that reference again on reset so the holder no longer points at the view.
 */
package de.galveno.FussballDE.ui.match;

import android.widget.TextView;

import butterknife.ButterKnife;

public class MatchMediaAdapter$MediaHeaderViewHolder$$ViewInjector<T extends MatchMediaAdapter.MediaHeaderViewHolder> implements ButterKnife.Injector<T> {
   @Override
   public void inject(ButterKnife.Finder finder, T holder, Object source) {
      holder.titleView = (TextView)finder.castView(finder.findRequiredView(source, 2131363016, "field 'titleView'"), 2131363016, "field 'titleView'");
   }

   @Override
   public void reset(T holder) {
      holder.titleView = null;
   }
}

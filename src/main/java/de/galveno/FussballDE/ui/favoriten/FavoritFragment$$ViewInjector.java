/*
 * Binds the five view fields of a FavoritFragment from its inflated layout and clears them again.
 * inject looks each view up by id through the ButterKnife Finder, which reports a missing required
 * view by its field name, then casts it to the field's type. reset nulls the same five fields.
 */
package de.galveno.FussballDE.ui.favoriten;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.terlici.dragndroplist.DragNDropListView;

import de.galveno.FussballDE.R;

public class FavoritFragment$$ViewInjector<T extends FavoritFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // The list is found under the platform id android.R.id.list, not an app id, so the layout must
    // declare it with that id.
    target.listView = (DragNDropListView) finder.castView((View) finder.findRequiredView(source, android.R.id.list, "field 'listView'"), android.R.id.list, "field 'listView'");
    target.headerText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.header_text, "field 'headerText'"), R.id.header_text, "field 'headerText'");
    target.headerSearchIcon = (ImageButton) finder.castView((View) finder.findRequiredView(source, R.id.header_search_icon, "field 'headerSearchIcon'"), R.id.header_search_icon, "field 'headerSearchIcon'");
    target.btnMenu = (ImageButton) finder.castView((View) finder.findRequiredView(source, R.id.btn_menu, "field 'btnMenu'"), R.id.btn_menu, "field 'btnMenu'");
    target.headerFussballdeLogo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.header_fussball_de_logo, "field 'headerFussballdeLogo'"), R.id.header_fussball_de_logo, "field 'headerFussballdeLogo'");
  }

  /**
   * reset must clear every field that inject sets, so both methods have to change together when a
   * binding is added or removed.
   */
  @Override public void reset(T target) {
    target.listView = null;
    target.headerText = null;
    target.headerSearchIcon = null;
    target.btnMenu = null;
    target.headerFussballdeLogo = null;
  }
}

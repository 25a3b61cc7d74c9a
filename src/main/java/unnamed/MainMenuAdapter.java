/*
 * Feeds a navigation menu list. Each entry in items becomes a row whose layout is chosen by its
 * type's viewType, and one extra trailing row shows the app version. getCount, getItemViewType and
 * buildView all rely on that extra slot at index items.size(). Rows are recycled through
 * convertView per view type, and liveMatchCount drives the badge on the view-type-7 row.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import de.galveno.FussballDE.MainActivity;

import java.util.ArrayList;
import java.util.Locale;

public final class MainMenuAdapter extends BaseAdapter {
   public Context context;
   /**
    * Holds MenuItem2 entries, which are cast wherever they are used. It must be set before the
    * list asks for rows, since getCount dereferences it.
    */
   public ArrayList items;
   /**
    * Live match count for the view-type-7 row: 0 hides the badge, 1 shows the plain label, and
    * larger values put the count before the label.
    */
   public int liveMatchCount;

   @Override
   public int getCount() {
      // One more than the item count, because the last position is the version footer, which has
      // no backing item.
      return this.items.size() + 1;
   }

   @Override
   public Object getItem(int position) {
      return this.items.get(position);
   }

   @Override
   public long getItemId(int position) {
      return position;
   }

   @Override
   public int getViewTypeCount() {
      // ListView requires every value from getItemViewType to lie below this count. The footer
      // uses type 0, and menu items report their own viewType.
      return MenuItemType.COUNT + 1;
   }

   @Override
   public int getItemViewType(int position) {
      // The footer sits at position items.size() and gets type 0. With 5 items, for example,
      // position 5 gives 0, while positions 0 to 4 take their item's viewType.
      if (position == this.items.size()) {
         return 0;
      }
      else {
         return ((MenuItem2) this.items.get(position)).type.viewType;
      }
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      return buildView(position, convertView, parent);
   }

   public View buildView(int position, View convertView, ViewGroup parent) {
      View view;

      // Each branch reuses convertView only when it is non-null. ListView hands back views of the
      // same type, so the layout matching the branch is already inflated.
      if (1 == this.getItemViewType(position)) {
         view = convertView;
         if (convertView == null) {
            // Inflating with a null parent skips the layout root's layout params. The type-7
            // branch passes the parent with attachToRoot false instead.
            view = ((LayoutInflater)this.context.getSystemService("layout_inflater"))
               .inflate(LayoutIds.main_menu_list_item, (ViewGroup)null);
         }

         ImageView icon = view.findViewById(ViewIds.icon);
         TextView title = view.findViewById(ViewIds.title);
         View topSpace = view.findViewById(ViewIds.topSpace);
         icon.setImageResource(((MenuItem2) this.items.get(position)).iconResId);
         title.setText(((MenuItem2) this.items.get(position)).title);
         // topSpace is optional in the layout, and only the first row shows it (0 is VISIBLE, 8 is
         // GONE).
         if (topSpace != null) {
            if (position == 0) {
               topSpace.setVisibility(0);
            }
            else {
               topSpace.setVisibility(8);
            }
         }
      }
      else {
         // view starts as convertView, so any type other than 0, 1, 2, 3, 4 and 7 returns it
         // untouched.
         view = convertView;
         TextView title;
         if (2 == this.getItemViewType(position)) {
            view = convertView;
            if (convertView == null) {
               view = ((LayoutInflater)this.context.getSystemService("layout_inflater"))
                  .inflate(LayoutIds.side_menu_list_item_cat, (ViewGroup)null);
            }

            title = view.findViewById(ViewIds.title);
            title.setText(((MenuItem2) this.items.get(position)).title);
         }
         else if (3 == this.getItemViewType(position)) {
            view = convertView;
            if (convertView == null) {
               view = ((LayoutInflater)this.context.getSystemService("layout_inflater"))
                  .inflate(LayoutIds.side_menu_list_item_search, (ViewGroup)null);
            }

            ImageView icon = view.findViewById(ViewIds.icon);
            title = view.findViewById(ViewIds.title);
            icon.setImageResource(((MenuItem2) this.items.get(position)).iconResId);
            title.setText(((MenuItem2) this.items.get(position)).title);
         }
         else if (4 == this.getItemViewType(position)) {
            view = convertView;
            if (convertView == null) {
               view = ((LayoutInflater)this.context.getSystemService("layout_inflater"))
                  .inflate(LayoutIds.main_menu_list_item_login, (ViewGroup)null);
            }

            ImageView icon = view.findViewById(ViewIds.icon);
            title = view.findViewById(ViewIds.title);
            icon.setImageResource(((MenuItem2) this.items.get(position)).iconResId);
            // The login row shows its title upper-cased with the default locale.
            title.setText(((MenuItem2) this.items.get(position)).title.toUpperCase());
         }
         else if (0 == this.getItemViewType(position)) {
            view = convertView;
            if (convertView == null) {
               view = ((LayoutInflater)this.context.getSystemService("layout_inflater"))
                  .inflate(LayoutIds.main_menu_list_version, (ViewGroup)null);
            }

            TextView version = view.findViewById(ViewIds.version);

            // If the package lookup throws, the version text is left as it was: the layout's own
            // text, or the old text of a recycled row.
            try {
               String buildnumber;
               // A build number resource containing "NO BUILDSERVER" is replaced by an empty
               // string, so no placeholder is shown.
               if (!this.context.getResources().getString(StringIds.buildnumber).contains("NO BUILDSERVER")) {
                  buildnumber = this.context.getResources().getString(StringIds.buildnumber);
               }
               else {
                  buildnumber = "";
               }

               String versionName = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName;
               int versionCode = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionCode;
               // With versionName "2.1", versionCode 42, an empty build number and environment E,
               // the text reads "Version: 2.1 (42)  E", with two spaces where the build number
               // would go.
               StringBuilder sb = new StringBuilder("Version: ");
               sb.append(versionName);
               sb.append(" (");
               sb.append(versionCode);
               sb.append(") ");
               sb.append(buildnumber);
               sb.append(" ");
               NetworkRequester.getInstance(MainActivity.instance).getClass();
               sb.append(NetworkRequester.environment.environment);
               version.setText(sb.toString());
            } catch (PackageManager.NameNotFoundException ignored) {
            }
         }
         else if (7 == this.getItemViewType(position)) {
            // Inflates against the parent with attachToRoot false, so the layout params from the
            // XML root apply.
            LayoutInflater inflater = LayoutInflater.from(context);
            view = convertView;
            if (convertView == null) {
               view = inflater.inflate(LayoutIds.main_menu_list_my_matches, parent, false);
            }

            ImageView icon = view.findViewById(ViewIds.icon);
            title = view.findViewById(ViewIds.title);
            ViewGroup liveMatchesContainer = view.findViewById(ViewIds.live_matches_container);
            icon.setImageResource(((MenuItem2) this.items.get(position)).iconResId);
            title.setText(((MenuItem2) this.items.get(position)).title);
            // Style 1 is Typeface.BOLD, applied on top of the current typeface.
            title.setTypeface(title.getTypeface(), 1);
            if (this.liveMatchCount > 0) {
               liveMatchesContainer.setVisibility(0);
            }
            else {
               liveMatchesContainer.setVisibility(8);
            }

            TextView liveMatchesText = view.findViewById(ViewIds.live_matches_text);
            // Exactly one live match shows the bare label. Otherwise the count comes first, so 3
            // gives "3 " plus the label, formatted with Locale.GERMAN. Zero also reaches the else
            // branch, but its container is hidden.
            if (this.liveMatchCount == 1) {
               liveMatchesText.setText(StringIds.main_menu_live_indicator);
            }
            else {
               liveMatchesText.setText(
                  String.format(Locale.GERMAN, "%d %s", this.liveMatchCount, this.context.getString(StringIds.main_menu_live_indicator))
               );
            }
         }
      }

      return view;
   }
}

/*
 * Shows favourite entries grouped under header rows, with a row of two buttons at the head of the
 * list. View type 0 is an entry row and type 1 is a group header. The list type given at
 * construction fixes whether stars are shown, whether previous-season entries get the old-season
 * styles, and which empty-list text showEmptyMessage picks. Entries arrive through addEntry or
 * insertFavorite, which places each one into its existing group or starts a new group at the end.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class UserFavoritesAdapter extends FooterHeaderAdapter {
   /**
    * Also decides in showEmptyMessage which empty texts apply.
    */
   public final FavoriteListType listType;
   /**
    * True only for DIVISION_SEARCH_RESULTS, COMPETITION_FAVORITES and TEAM_FAVORITES. It is copied
    * into each holder when the holder is created.
    */
   public final boolean showStar;
   public final boolean markOldSeason;
   /**
    * When true, insertFavorite skips entries whose isTableAvailable is false.
    */
   public boolean tableOnly = false;
   /**
    * Read only when the head row's holder is created, so it must be set before that. If it is
    * null, the two buttons get no listeners.
    */
   public ButtonsCallback buttonsCallback;
   public FavoriteItemListener callback;
   public BaseFragment fragment;

   public UserFavoritesAdapter(Activity activity, FavoriteListType type) {
      super(activity, 1);
      this.listType = type;
      this.showStar = type == FavoriteListType.DIVISION_SEARCH_RESULTS || type == FavoriteListType.COMPETITION_FAVORITES
            || type == FavoriteListType.TEAM_FAVORITES;
      this.markOldSeason = type == FavoriteListType.TEAM_TABLE_DIVISIONLIST || type == FavoriteListType.TEAM_FAVORITES
            || type == FavoriteListType.COMPETITION_FAVORITES || type == FavoriteListType.COMPETITION_MATCHES_DIVISIONLIST
            || type == FavoriteListType.COMPETITION_TABLE_DIVISIONLIST;
      TaggedWrapper clickListener = new TaggedWrapper(this, 21);
      this.itemClickListener = clickListener;
      // This is the default empty text; showEmptyMessage replaces it only for the division-list
      // and team-table list types.
      this.setEmptyTextRes(StringRes.userFavoritesEmpty);
      this.batchEnabled = true;
   }

   public final RecyclerView.ViewHolder createHeadViewHolder(ViewGroup parent) {
      View view = this.inflateView(LayoutRes.default_buttons, parent);
      ButtonsCallback callback = this.buttonsCallback;
      ButtonsViewHolder holder = new ButtonsViewHolder(view);
      Button positiveButton = (Button)view.findViewById(ViewIds.positive_button);
      Button negativeButton = (Button)view.findViewById(ViewIds.negative_button);
      if(callback != null) {
         // The positive button passes 0 and the negative button passes 1, so one callback can tell
         // the buttons apart.
         positiveButton.setOnClickListener(new ButtonClickListener(callback, 0));
         negativeButton.setOnClickListener(new ButtonClickListener(callback, 1));
      }

      return holder;
   }

   public final RecyclerView.ViewHolder createItemHolder(int viewType, ViewGroup parent) {
      switch(viewType) {
      case 0:
         View itemView = this.inflateView(LayoutRes.user_favorites_item, parent);
         CheckableViewHolder itemHolder = new CheckableViewHolder(itemView);
         itemHolder.title = (TextView)itemView.findViewById(ViewIds.text1);
         itemHolder.subtitle = (TextView)itemView.findViewById(ViewIds.text2);
         itemHolder.star = (CheckBox)itemView.findViewById(ViewIds.star);
         itemHolder.arrow = itemView.findViewById(ViewIds.arrow);
         itemHolder.showStar = this.showStar;
         itemHolder.markOldSeason = this.markOldSeason;
         return itemHolder;
      case 1:
         View headerView = this.inflateView(LayoutRes.user_favorites_header, parent);
         HeaderViewHolder headerHolder = new HeaderViewHolder(headerView);
         headerHolder.title = (TextView)headerView.findViewById(ViewIds.text1);
         headerHolder.star = (CheckBox)headerView.findViewById(ViewIds.star);
         headerHolder.divider = headerView.findViewById(ViewIds.divider);
         headerHolder.showStar = this.showStar;
         return headerHolder;
      // Any other view type gets no holder.
      default:
         return null;
      }
   }

   /**
    * Any item that is not a FavoriteEntry fails the cast with a ClassCastException.
    */
   public final void addEntry(Object item) {
      this.insertFavorite((FavoriteEntry)item);
   }

   // Inserts the entry at the end of its group, or appends a new group header followed by the entry.
   public final void insertFavorite(FavoriteEntry entry) {
      if(!this.tableOnly || entry.isTableAvailable()) {
         int position = -1;
         // Header rows are the items of view type 1. Only the first header whose group name
         // matches the entry's is used.
         ArrayList headers = this.filterItemsByType(1);
         if(!headers.isEmpty()) {
            int count = headers.size();
            int index = 0;

            while(true) {
               // Resetting position here means that running past the last header leaves it at -1,
               // which marks the case where no group was found.
               position = -1;
               if(index >= count) {
                  break;
               }

               FavoriteEntry header = (FavoriteEntry)headers.get(index);
               if(StringUtils.areEqual(header.getGroupName(), entry.getGroupName())) {
                  position = this.indexOfItem((Object)header);
                  // The count starts from the adapter position just after the header, but it is
                  // added to the header's item index. For example, a header at item index 4 with a
                  // count of 3 gives 4 + 3 + 1 = 8.
                  position = this.countConsecutiveItems(this.toAdapterPosition(position) + 1) + position + 1;
                  break;
               }

               ++index;
            }
         }

         // The new header is added before the entry so that the entry lands directly under its own
         // header at the end of the list.
         if(position == -1) {
            String groupName = entry.getGroupName();
            FavoriteHeader newHeader = new FavoriteHeader();
            newHeader.header = true;
            newHeader.name = groupName;
            this.addItem(1, newHeader);
            this.addItem(0, entry);
         } else {
            this.insertItem(position, entry);
         }
      }
   }

   public final void bindItemHolder(RecyclerView.ViewHolder holder, int position) {
      boolean checked = true;
      switch(holder.getItemViewType()) {
      case 0:
         CheckableViewHolder itemHolder = (CheckableViewHolder)holder;
         FavoriteEntry entry = (FavoriteEntry)this.getItem(position);
         boolean starVisible = itemHolder.showStar;
         CheckBox star = itemHolder.star;
         boolean markOld = itemHolder.markOldSeason;
         TextView subtitle = itemHolder.subtitle;
         TextView title = itemHolder.title;
         if(entry != null) {
            title.setText(entry.getLabel());
            Context context = this.context;
            // Both branches set a style, so a recycled holder that once showed an old-season entry
            // is reset to the normal style.
            if(markOld && entry.isPreviousSeason()) {
               title.setTextAppearance(context, StyleRes.favoriteTextAppereance_OldSeason);
               subtitle.setTextAppearance(context, StyleRes.favoriteTextAppereance_Subtext_OldSeason);
            } else {
               title.setTextAppearance(context, StyleRes.favoriteTextAppereance);
               subtitle.setTextAppearance(context, StyleRes.favoriteTextAppereance_Subtext);
            }

            subtitle.setText(entry.getSubtext(context, markOld));
            star.setChecked(entry.isFavorite());
         }

         // The values are the View constants: 0 is VISIBLE, 4 is INVISIBLE and 8 is GONE. A hidden
         // star keeps its space, and the arrow appears only when the star is hidden.
         byte starVisibility;
         if(starVisible) {
            starVisibility = 0;
         } else {
            starVisibility = 4;
         }

         star.setVisibility(starVisibility);
         View arrow = itemHolder.arrow;
         byte arrowVisibility;
         if(starVisible) {
            arrowVisibility = 8;
         } else {
            arrowVisibility = 0;
         }

         arrow.setVisibility(arrowVisibility);
         return;
      case 1:
         HeaderViewHolder headerHolder = (HeaderViewHolder)holder;
         FavoriteEntry headerEntry = (FavoriteEntry)this.getItem(position);
         CheckBox headerStar = headerHolder.star;
         headerHolder.title.setText(headerEntry.getGroupName());
         byte dividerVisibility;
         // The divider stays GONE unless the header's adapter position is more than 1.
         if(headerHolder.getAdapterPosition() > 1) {
            dividerVisibility = 0;
         } else {
            dividerVisibility = 8;
         }

         headerHolder.divider.setVisibility(dividerVisibility);
         // The header's star mirrors isFavorite on the header item itself.
         if(!headerEntry.isFavorite()) {
            checked = false;
         }

         headerStar.setChecked(checked);
         byte headerStarVisibility;
         if(headerHolder.showStar) {
            headerStarVisibility = 0;
         } else {
            headerStarVisibility = 4;
         }

         headerStar.setVisibility(headerStarVisibility);
      }
   }

   /**
    * For the two competition division lists and TEAM_TABLE_DIVISIONLIST, filtered picks the
    * empty-result text, and unfiltered picks the no-division or no-team text. For example,
    * TEAM_TABLE_DIVISIONLIST with filtered false shows userFavoritesNoTeam. Every other list type
    * keeps its current empty text.
    */
   public final void showEmptyMessage(boolean filtered) {
      FavoriteListType type = this.listType;
      if(type != FavoriteListType.COMPETITION_MATCHES_DIVISIONLIST && type != FavoriteListType.COMPETITION_TABLE_DIVISIONLIST) {
         if(type == FavoriteListType.TEAM_TABLE_DIVISIONLIST) {
            this.setEmptyTextRes(filtered ? StringRes.userFavoritesEmptyResult : StringRes.userFavoritesNoTeam);
            return;
         }
      } else {
         this.setEmptyTextRes(filtered ? StringRes.userFavoritesEmptyResult : StringRes.userFavoritesNoDivision);
      }

   }

   /**
    * The buttons row at the head of the list.
    */
   public static final class ButtonsViewHolder extends RecyclerView.ViewHolder {
      public ButtonsViewHolder(View view) {
         super(view);
      }
   }

   /**
    * A group header row: its title, its star and the divider above it.
    */
   public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
      public TextView title;
      public CheckBox star;
      public View divider;
      /**
       * Copied from the adapter when the holder is created; when it is false, the header star is
       * made invisible but keeps its space.
       */
      public boolean showStar;

      public HeaderViewHolder(View view) {
         super(view);
      }
   }
}
